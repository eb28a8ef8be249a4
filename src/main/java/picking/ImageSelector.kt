package picking

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An ongoing task takes the images handed to the app (shared or opened) into its picks; the picker
 * leaves the back stack as it hands them on, so it takes them once.
 */
class ImageSelector(
    private val owner: LifecycleOwner,
    private val incomingFiles: MutableStateFlow<List<Uri>>,
    completion: Continuation<*>?,
    private val fragment: PickerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting never ends on its own; it stops with the scope that runs it. Empty lists are
        // skipped.
        incomingFiles.collect { uris ->
            if (uris.isNotEmpty()) {
                // true marks the uris as shared, so the picker is popped when the next screen
                // opens.
                fragment.take(uris, true)
            }
        }
    }
}
