package ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the images the screen was started with (SEND or SEND_MULTIPLE's streams) into the batch. */
class DeferredStartupJob(private val activity: BatchActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = activity.intent
        val uris = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(
                if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                else intent.getParcelableExtra(Intent.EXTRA_STREAM)
            )
            Intent.ACTION_SEND_MULTIPLE ->
                (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                else intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)).orEmpty()
            else -> emptyList()
        }
        PickedImagesJob.take(activity, uris)
    }
}
