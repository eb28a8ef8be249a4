/*
 * Takes the folder from the tree picker's result, stores it as activity.outputFolder and starts
 * the resize again, so the outputs are saved into that folder.
 */
package c3

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The chosen output folder is kept (with lasting access) and the resize runs again into it. */
class FolderResultCallback(private val kind: Int, private val activity: ResizerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or non-OK result, or one with no uri, returns without changing the folder.
        val folder = c.f_2.uris(result).firstOrNull() ?: return
        // A content uri is stored whole because StartWorkJob.save tells the two kinds apart by the
        // content: prefix; the persisted permission lets later runs keep writing there.
        if (folder.scheme == "content") {
            activity.contentResolver.takePersistableUriPermission(
                folder, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            activity.outputFolder = folder.toString()
        } else {
            // For other schemes only the path is kept; !! throws if the uri has no path.
            activity.outputFolder = folder.path!!
        }
        activity.showProgress()
        ResizerActivity.startWork(activity)
    }
}
