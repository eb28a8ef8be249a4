package com.dravodex.imagecompressor.activity

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageItem

/** Adds the picked photos (in-app picker items or uris) to the resizer off the main thread, then shows them. */
class LoadPhotosJob(
    private val picked: ArrayList<*>,
    private val activity: ResizerActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Each element must be an ImageItem or a Uri; anything else fails the cast.
            picked.forEach { ResizerActivity.addPhoto(activity, (it as? ImageItem)?.uri ?: it as Uri) }
        }
        // withContext has returned, so the adapter and progress are updated on the caller's
        // dispatcher.
        activity.photoAdapter.show()
        activity.hideProgress()
    }
}
