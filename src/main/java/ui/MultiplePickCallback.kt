/*
 * Sorts each pickMultipleLauncher result into a cropped image, an edited batch from the edit list,
 * or anything else, which goes to PickedImagesJob.take; the first two refresh through
 * BatchActivity.launchUpdate.
 */
package ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob
import java.io.File

/**
 * Results of the batch's activity launcher: the cropped image replaces the current one, the edit
 * list's saved batch replaces the batch; images from the content picker join it.
 */
class MultiplePickCallback(private val activity: BatchActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val cropped = CropClickListener.croppedPath(result.data)
        if (result.resultCode == Activity.RESULT_OK && cropped != null && activity.selectedPaths.isNotEmpty()) {
            // The size is fixed before the path is replaced, since it needs the old file: a 300 KB
            // crop of a 500 KB image lowers totalSize by 200 KB.
            activity.totalSize += File(cropped).length() - File(activity.selectedPaths[0]).length()
            activity.selectedPaths[0] = cropped
            BatchActivity.launchUpdate(activity)
            return
        }
        val edited = result.data?.getStringArrayListExtra(PhotoHolderClickListener.PATHS)
        if (result.resultCode != Activity.RESULT_OK || edited == null) {
            PickedImagesJob.take(activity, c.f_2.uris(result))
            return
        }
        activity.selectedPaths = edited
        // PickClickListener puts NAMES beside PATHS, so the names are expected whenever the paths
        // came.
        activity.selectedNames = result.data!!.getStringArrayListExtra(PhotoHolderClickListener.NAMES)!!
        // The total is summed afresh over the new list; File.length() counts a missing file as 0.
        activity.totalSize = edited.sumOf { File(it).length() }
        BatchActivity.launchUpdate(activity)
    }
}
