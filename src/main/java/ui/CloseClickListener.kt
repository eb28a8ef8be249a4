/*
 * With kind 0 on the batch screen, it removes the first image from the batch and refreshes the
 * screen. Any other kind closes the activity.
 */
package ui

import android.app.Activity
import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity
import java.io.File

/** Batch (kind 0): drops the current image from the batch. Edit screens: closes them. */
class CloseClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 0) {
            activity.finish()
            return
        }
        val batch = activity as BatchActivity
        if (batch.selectedPaths.isEmpty()) return
        // The first path is removed and its file length is subtracted from the running total. The
        // name at the same index goes next, so the two lists stay aligned.
        batch.totalSize -= File(batch.selectedPaths.removeAt(0)).length()
        batch.selectedNames.removeAt(0)
        BatchActivity.launchUpdate(batch)
    }
}
