/*
 * Hands every uri the multi-image picker returns straight to PickedImagesJob.take, unfiltered, so
 * an empty list goes through as well.
 */
package ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob

/** The visual media picker's images join the batch. */
class VisualPickCallback(private val activity: BatchActivity) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(uris: List<Uri>) {
        PickedImagesJob.take(activity, uris)
    }
}
