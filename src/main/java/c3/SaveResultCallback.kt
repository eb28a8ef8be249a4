/*
 * Writes the first output of the last run into the document the user created, then shows that
 * file's name.
 */
package c3

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The single resized photo is written into the document the user created. */
class SaveResultCallback(private val kind: Int, private val activity: ResizerActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(document: Uri?) {
        // Nothing is written if the last run produced no files or the user cancelled the create
        // dialog, which gives a null uri.
        val output = StartWorkJob.lastOutputs.firstOrNull() ?: return
        if (document == null) return
        // The whole file is read into memory and written at once; a null stream skips the write,
        // but the toast still shows.
        activity.contentResolver.openOutputStream(document)?.use { it.write(output.readBytes()) }
        Toast.makeText(activity, output.name, Toast.LENGTH_SHORT).show()
    }
}
