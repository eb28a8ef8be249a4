package picking

import android.os.Build
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Auto-pick: the system's photo picker opens at once (the gallery's content picker before Android 13). */
class ProcessFilesAction(private val fragment: PickerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // API 33 is Android 13; earlier versions fall back to a content picker limited to images.
        if (Build.VERSION.SDK_INT >= 33) fragment.mediaLauncher.launch(null) else fragment.galleryLauncher.launch("image/*")
    }
}
