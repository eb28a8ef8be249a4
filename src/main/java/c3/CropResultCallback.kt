/*
 * Puts the cropped image in place of the selected photo when the cropper returns OK with a path.
 */
package c3

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.ResizerActivity
import java.io.File
import ui.CropClickListener

/** The cropped photo replaces the selected one. */
class CropResultCallback(private val activity: ResizerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val cropped = CropClickListener.croppedPath(result.data)
        val photos = ResizerActivity.getPhotos(activity)
        // On cancel, a missing path or an empty list, the photos are left as they were.
        if (result.resultCode != Activity.RESULT_OK || cropped == null || photos.isEmpty()) return
        ResizerActivity.addPhoto(activity, Uri.fromFile(File(cropped)))
        // Takes the last item, relying on it being the one addPhoto just added, and stores it at
        // selectedIndex: with [A,B,C] plus crop D and index 1, the list becomes [A,D,C].
        photos[activity.selectedIndex] = photos.removeAt(photos.size - 1)
        activity.photoAdapter.show()
    }
}
