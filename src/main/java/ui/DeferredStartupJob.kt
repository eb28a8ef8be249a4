package ui

import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob
import home.sharedImages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the images the screen was started with (SEND or SEND_MULTIPLE's streams) into the batch. */
class DeferredStartupJob(private val activity: BatchActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the intent the activity was started with; PickedImagesJob.take adds what it finds
        // to the batch.
        val uris = sharedImages(activity.intent)
        PickedImagesJob.take(activity, uris)
    }
}
