/*
 * Reads the format, quality or target size, and the EXIF choice from the batch screen. It then
 * encodes and writes each image on the IO dispatcher and reports the saved count with the sizes
 * before and after. The settings and lists are captured before the coroutine starts.
 */
package ui

import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.FileHelper
import utils.FormatUtils

/**
 * Compresses every image of the batch into the output folder under its name, in the chosen format,
 * at the chosen percentage or to the target size, with its EXIF when asked; a failure goes to the
 * screen's error handler, which hides the overlay.
 */
class CompressClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.selectedPaths.isEmpty()) return
        val content = activity.binding.batchContent
        val extension = BaseActivity.getSelectedExtension(content.groupFormat)
        val quality = content.percentageSeekbar.progress
        // With the level radio checked, targetBytes is null and the percentage is used. Otherwise
        // the seek bar is read in KB, so 200 gives 204800 bytes.
        val targetBytes = if (content.compressLevelRadio.isChecked) null else content.specificSeekbar.progress * 1024L
        val keepExif = activity.exifEnabled && content.exifSwitch.isChecked
        // The lists are copied, so changes to the batch while the job runs do not change what gets
        // compressed.
        val paths = ArrayList(activity.selectedPaths)
        val names = ArrayList(activity.selectedNames)
        activity.showProgressOverlay()
        activity.lifecycleScope.launch(PickedImagesJob.errorHandler(activity)) {
            val outputs = withContext(Dispatchers.IO) {
                val dir = activity.fileHelper.outputDir()
                // Paths and names are read at the same index, so the two lists must be the same
                // length. The first unreadable image throws and stops the rest of the batch.
                paths.indices.map { i ->
                    val bitmap = BitmapFactory.decodeFile(paths[i]) ?: throw Exception("Cannot read image ${names[i]}")
                    val bytes = if (targetBytes == null) FileHelper.encode(bitmap, extension, quality)
                    else FileHelper.encodeToSize(bitmap, extension, targetBytes)
                    val output = FileHelper.write(bytes, dir, names[i], extension)
                    if (keepExif) activity.metadataReader.copyExif(paths[i], output.path)
                    // Copying EXIF can push the file past the target. The image is then encoded
                    // again with the target lowered by the bytes the metadata added, and EXIF is
                    // copied again. For example, a target of 204800, 204000 encoded bytes and a
                    // 210000-byte file give a new target of 204800 - 6000 = 198800.
                    if (keepExif && targetBytes != null && output.length() > targetBytes) {
                        output.writeBytes(FileHelper.encodeToSize(bitmap, extension, targetBytes - (output.length() - bytes.size)))
                        activity.metadataReader.copyExif(paths[i], output.path)
                    }
                    output
                }
            }
            // processedSize is the sum of the written files' lengths. The toast shows it against
            // totalSize.
            activity.processedSize = outputs.sumOf(File::length)
            activity.hideProgressOverlay()
            Toast.makeText(
                activity,
                "${outputs.size} images saved (${FormatUtils.size(activity.totalSize)} to ${FormatUtils.size(activity.processedSize)})",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
