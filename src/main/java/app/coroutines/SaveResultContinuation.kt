/*
 * saveResult writes activity.imageUris, with their names, into the given tree Uri on the Default
 * dispatcher. Then, on Main, it shows a success or failure message, and only success calls
 * clearSelectionOrFinish. SaveResultContinuation runs it as a suspend lambda and ignores the scope
 * and completion it receives.
 */
package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.ResultActivityR
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveResult(activity: ResultActivityR, uri: Uri) {
  val ok =
      withContext(Dispatchers.Default) {
        activity.mediaRepository.saveAllToTree(
            uri, activity.imageUris, activity.imageNames, false)
      }

  withContext(Dispatchers.Main) {
    if (ok) {
      activity.helper.j(activity.resources.getString(R.string.save_done))
      activity.clearSelectionOrFinish()
    } else {
      activity.helper.j(activity.resources.getString(R.string.failed_to_save_file))
    }
    // Runs after either outcome, so the progress dialog is dismissed whether the save succeeded or
    // not.
    activity.dismissProgressDialog(activity.binding.progressTag.progress)
  }
}

/** The coroutine that runs saveResult, as the save callback starts it. */
class SaveResultContinuation(
    private val activity: ResultActivityR,
    private val uri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = saveResult(activity, uri)
}
