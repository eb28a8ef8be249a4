/*
 * Deletes the gallery entry that matches each compressed path on the IO dispatcher and collects
 * the URIs whose delete threw. It then switches to the main thread, where it either returns
 * through goBack or asks the user about those leftover entries. The class is itself a suspend
 * lambda over a CoroutineScope, so it can be handed to a coroutine builder. Its invoke just
 * forwards to checkCompress with the stored activity.
 */
package app.coroutines

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.DoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoneCheckCompress(private val activity: DoneActivity, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkCompress(activity)
    /**
     * Deletes gallery entries that match the compressed file names. Entries that could not be
     * deleted are offered to the user in a dialog; if there are none, goBack is called.
     */
    suspend fun checkCompress(activity: DoneActivity) {
        withContext(Dispatchers.IO) {
            val delUris = ArrayList<Uri>()
            val mSize = activity.compressedPaths.size
            // The loop bound is read once from compressedPaths.size, so pathAt must accept every
            // index from zero up to that size minus one.
            for (i in 0 until mSize) {
                val gallerySaver = activity.gallerySaver
                val fileName = activity.pathAt(i)
                val uri = gallerySaver.queryFile(fileName)
                // A null from queryFile means there is no matching entry, so nothing is recorded.
                // For example, three paths with one match whose delete throws leave one URI in
                // delUris.
                if (uri != null) {
                    try {
                        activity.contentResolver.delete(uri, null, null)
                    } catch (ignored: Exception) {
                        // Any exception from delete is swallowed rather than rethrown, and its URI
                        // is kept so the dialog can retry it.
                        delUris.add(uri)
                    }
                }
            }

            // This switch happens only after the whole loop ends, because goBack and the dialog
            // touch the UI.
            withContext(Dispatchers.Main) {
                if (delUris.isEmpty()) {
                    activity.goBack()
                } else {
                    val message = activity.resources.getString(R.string.file_name_already_exit)
                    val strDelete = activity.resources.getString(R.string.delete)
                    val strCancel = activity.resources.getString(R.string.cancel)

                    // Since the dialog is cancelable, dismissing it with back or an outside tap
                    // runs neither button listener.
                    AlertDialog.Builder(activity).setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(strDelete, DeleteConfirmClickListener(activity, delUris))
                        .setNegativeButton(strCancel, FileNameExistsClickListener(activity))
                        .create().show()
                }
            }
        }
    }
}
