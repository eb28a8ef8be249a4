/*
 * Rebuilds the Share folder with a copy of every compressed file and collects one URI per copy
 * into uriList. Then, on the main thread, it dismisses the progress dialog and passes the list on.
 */
package app.coroutines

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import app.imagecompress.copyFile
import com.dravodex.imagecompressor.activity.DoneActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareSetup(activity: DoneActivity, uriList: ArrayList<Uri>) {
    withContext(Dispatchers.IO) {
        try {
            // Clearing both the folder and uriList first keeps only this run's copies.
            activity.folders.dir("Share").deleteRecursively()
            uriList.clear()
            for ((index, path) in activity.compressedPaths.withIndex()) {
                // Each copy takes its file name from the same index as its compressed path.
                val file = java.io.File(activity.folders.dir("Share"), activity.fileNameAt(index))
                path.copyFile(file.absolutePath)
                uriList.add(activity.toastHelper.c(file))
            }
        } catch (e: Exception) { e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // If a copy throws, the loop stops, and only the URIs added before it are passed on.
        withContext(Dispatchers.Main) {
            val parent = activity.binding.progressTag.progress as ConstraintLayout
            activity.dismissProgressDialog(parent)
            activity.toastHelper.i(uriList)
        }
    }
}
