/*
 * Writes each source into a new document inside a document tree the user picked, working off the
 * main thread, then shows the result on the main thread. The source list and the name list are
 * read once before any writing starts, and they are paired by index. An exception outside the
 * per-file create step ends the save as a failure and is reported to Crashlytics.
 */
package app.coroutines

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.constraintlayout.widget.ConstraintLayout
import app.imagecompress.normalizeImageExtension
import app.settings.FormatSettings
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.DoneActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q0.b_2

suspend fun saveDone(activity: DoneActivity, uri: Uri) {
    // status is true only when every source got a document and was copied.
    val status = withContext(Dispatchers.Default) {
        val converter = activity.gallerySaver
        val sou = sourceListCoroutine(activity)    //take sou at start
        val name = nameListCoroutine(activity)       //take name ar start
        try {
            val context = converter.context
            // Keeps read access to the picked tree. If this call throws, the save fails.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Turns the tree URI into its root document URI, which createDocument needs as the
            // parent.
            val treeUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
            var allSaved = true
            for (index in sou.indices){
                // name needs at least as many entries as sou. If it has fewer, indexing throws and
                // the save reports failure.
                val fileName = name[index]
                val mimeType = "image/${normalizeImageExtension(FormatSettings.extension)}"
                // a document that cannot be created is skipped
                val created = try {
                    DocumentsContract.createDocument(context.contentResolver, treeUri, mimeType, fileName)
                } catch (e: Exception) { null }
                // A skipped document makes the save report failure.
                val file = if (created != null) b_2(context, created) else null
                if (file != null) converter.copyStream(file.a, sou[index]) else allSaved = false
            }
            return@withContext allSaved
        } catch (e: Exception) { e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return@withContext false
    }
    withContext(Dispatchers.Main) {
        // The progress view is cast to ConstraintLayout before it is passed to
        // dismissProgressDialog.
        val parent = activity.binding.progressTag.progress as ConstraintLayout
        activity.dismissProgressDialog(parent)
        val msg = if (status) activity.resources.getString(R.string.save_done) else activity.resources.getString(R.string.failed_to_save_file)
        activity.toastHelper.j(msg)
    }
}
