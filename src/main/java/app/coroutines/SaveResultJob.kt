package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.ResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the selected files to the given destination, then reports the outcome on the main thread.
 */
class SaveResultJob(private val activity: ResultActivity, private val uri: Uri) {

    suspend operator fun invoke() {
        val success = withContext(Dispatchers.Default) {
            activity.shareHelper.saveFiles(
                uri,
                activity.selectedUris,
                activity.selectedPaths,
                saveMultiple = true
            )
        }

        withContext(Dispatchers.Main) {
            if (success) {
                // The selection is cleared only on success, so a failed save can be retried with
                // the same files.
                activity.fileHelper.j(activity.resources.getString(com.dravodex.imagecompressor.R.string.save_done))
                activity.clearSelectionOrFinish()
            } else {
                activity.fileHelper.j(activity.resources.getString(com.dravodex.imagecompressor.R.string.failed_to_save_file))
            }
            // The dialog is dismissed on both outcomes.
            activity.binding.apply {
                activity.dismissProgressDialog(progressTag.progress)
            }
        }
    }
}
