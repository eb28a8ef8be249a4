/*
 * Saves the result activity's selected files into the tree at the given Uri on a background
 * dispatcher, then reports the outcome on the main thread. ResultUriCoroutine wraps the job so it
 * can be started as a suspend lambda.
 */
package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.ResultActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultJob(private val activity: ResultActivity, private val uri: Uri) {

    suspend operator fun invoke() {
        // The save runs off the main thread; its Boolean result decides which message is shown.
        val success = withContext(Dispatchers.Default) {
            activity.shareHelper.saveAllToTree(
                uri,
                activity.selectedUris,
                activity.selectedPaths,
                true
            )
        }

        withContext(Dispatchers.Main) {
            if (success) {
                activity.fileHelper.j(activity.resources.getString(com.dravodex.imagecompressor.R.string.save_done))
                // The selection is cleared or the activity is finished only after a successful
                // save.
                activity.clearSelectionOrFinish()
            } else {
                activity.fileHelper.j(activity.resources.getString(com.dravodex.imagecompressor.R.string.failed_to_save_file))
            }
            // The progress dialog is dismissed in both cases.
            activity.binding.apply {
                activity.dismissProgressDialog(progressTag.progress)
            }
        }
    }
}

/** The coroutine that runs the job, as ResultLauncherHandler starts it. */
class ResultUriCoroutine(
    private val activity: ResultActivity,
    private val uri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the job runs directly in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = SaveResultJob(activity, uri)()
}
