package ui

import android.net.Uri
import android.widget.Toast
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.CropActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ImageInfoUtils

/**
 * Writes the crop screen's photo under its output name in the chosen format, behind the progress
 * overlay, then exports it into the picked folder (kind 0), shares it (1) or saves it into the
 * picked document (2).
 */
class OutputTask(
    private val activity: CropActivity,
    private val kind: Int,
    private val target: Uri?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The overlay stays up until the written file's size is shown.
        activity.showOverlay()
        val name = activity.buildOutputName()
        // Compressing and copying run on IO, off the UI thread.
        val output = withContext(Dispatchers.IO) {
            val path = activity.mediaHelper.compress(activity.sourcePath, name)
            when (kind) {
                // Kinds 0 and 2 need a target; sharing (1) passes null and uses the compressed
                // file at path directly.
                0 -> activity.mediaHelper.saveToTree(path, target!!, name)
                2 -> activity.mediaHelper.copy(path, target!!)
            }
            path
        }
        // lastOutput and the size text name the newly written file, also when it was exported
        // elsewhere.
        activity.lastOutput = output
        activity.binding.compressedPhoto.text = ImageInfoUtils.getFileSize(output)
        activity.hideOverlay()
        // The share chooser opens only after the overlay is hidden; saves confirm with a toast.
        if (kind == 1) {
            activity.startActivity(activity.requestHelper.share(output))
        } else {
            Toast.makeText(activity, R.string.save_done, Toast.LENGTH_SHORT).show()
        }
    }
}
