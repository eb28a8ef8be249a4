package com.dravodex.imagecompressor.activity

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ImageItem

/** Adds the picked images (in-app picker items or uris) to the batch off the main thread, then refreshes the screen. */
class PickedImagesJob(
    private val picked: ArrayList<*>,
    private val activity: BatchActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Each element must be an ImageItem or a Uri, or the cast throws.
            picked.forEach { BatchActivity.addImage(activity, (it as? ImageItem)?.uri ?: it as Uri) }
        }
        // Runs once, after every image has been added.
        BatchActivity.launchUpdate(activity)
        activity.hideProgressOverlay()
    }

    companion object {
        /** The batch screen's error handler, for the jobs of other packages. */
        @JvmStatic
        fun errorHandler(activity: BatchActivity): CoroutineContext = activity.errorHandler

        /** What the in-app picker's callback does, for the other sources: show the batch and read the images. */
        @JvmStatic
        fun take(activity: BatchActivity, uris: List<Uri>) {
            // An empty pick changes nothing: no picker layout, overlay or job.
            if (uris.isEmpty()) return
            activity.showPickerLayout()
            activity.showProgressOverlay()
            // ArrayList(uris) is a new list, so later changes to uris do not reach the job;
            // failures go to the batch's errorHandler.
            activity.lifecycleScope.launch(activity.errorHandler, block = PickedImagesJob(ArrayList(uris), activity, null))
        }
    }
}
