package ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob

/** A photo taken joins the batch; a cancelled camera leaves it as it was. */
class TakePhotoCallback(private val activity: BatchActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(taken: Boolean?) {
        // The uri reserved for the shot is removed whatever the outcome, so a cancel leaves no
        // stale entry; with none pending, nothing happens.
        val uri = activity.pendingUris.removeLastOrNull() as Uri? ?: return
        if (taken == true) PickedImagesJob.take(activity, listOf(uri))
    }
}
