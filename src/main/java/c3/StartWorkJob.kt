package c3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import android.widget.Toast
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.ResizerActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q3.PhotoItem
import reader.MetadataReader
import ui.BaseActivity
import utils.FileHelper

/**
 * Resizes every photo to the typed width and height as the fit mode says (exact, or the other side
 * kept in proportion), encodes it in the chosen format at the chosen level, keeps its EXIF when
 * asked, and saves it: into the chosen folder, else one photo through the save launcher and several
 * after a folder is chosen.
 */
class StartWorkJob(private val activity: ResizerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Items that are not PhotoItem are skipped, so the _1, _2 numbering counts only photos.
        val photos = ResizerActivity.getPhotos(activity).filterIsInstance<PhotoItem>()
        val resizer = activity.binding.resizer
        // An empty or non-numeric field gives null, which keeps that side of each photo as it is.
        val width = resizer.widthEdit.text.toString().toIntOrNull()
        val height = resizer.heightEdit.text.toString().toIntOrNull()
        val fit = resizer.radioGroupOne.checkedRadioButtonId
        val extension = BaseActivity.getSelectedExtension(resizer.formatToggle)
        val level = activity.quality
        // A disabled switch means the format is not JPEG, PNG or WEBP, so EXIF is dropped whatever
        // keepExif says.
        val keepExif = activity.keepExif && resizer.exifSwitch.isEnabled
        val name = activity.outputName
        val folder = activity.outputFolder
        try {
            // Decoding and encoding run off the main thread. The toasts and launches after this
            // run back on the caller's thread.
            val outputs = withContext(Dispatchers.IO) {
                // Each run empties the folder first, so it holds only this run's files.
                val dir = File(activity.cacheDir, "resized").apply { deleteRecursively(); mkdirs() }
                photos.mapIndexed { i, photo ->
                    val bitmap = BitmapFactory.decodeFile(photo.path) ?: throw Exception("Cannot read image ${photo.name}")
                    val w = width ?: bitmap.width
                    val h = height ?: bitmap.height
                    val size = when (fit) {
                        R.id.fit_exact -> w to h
                        // Integer math: a 4000x3000 photo at height 600 gives width 800. maxOf
                        // keeps very small results at least 1.
                        R.id.fit_to_height -> maxOf(1, h * bitmap.width / bitmap.height) to h
                        else -> w to maxOf(1, w * bitmap.height / bitmap.width)
                    }
                    val scaled = Bitmap.createScaledBitmap(bitmap, size.first, size.second, true)
                    val quality = if (level < 10) 100 - level else 110 - level
                    // A single photo takes the name as it is. Several get _1, _2 and so on by
                    // position.
                    val outputName = if (name.isEmpty()) photo.name else if (photos.size == 1) name else "${name}_${i + 1}"
                    val output = FileHelper.write(FileHelper.encode(scaled, extension, quality), dir, outputName, extension)
                    if (keepExif) MetadataReader(activity).copyExif(photo.path, output.path)
                    output
                }
            }
            // Kept for SaveResultCallback, which runs only after the user creates the document.
            lastOutputs = outputs
            when {
                folder.isNotEmpty() -> {
                    // In a plain folder, a file of the same name is overwritten.
                    withContext(Dispatchers.IO) { outputs.forEach { save(it, folder) } }
                    Toast.makeText(activity, "${outputs.size} photos saved", Toast.LENGTH_SHORT).show()
                }
                outputs.size == 1 -> activity.saveLauncher.launch(outputs[0].name)
                else -> activity.folderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            }
        } catch (e: Exception) {
            k7.ErrorLog.log(e, e)
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
        // Runs on success and on failure alike. The save and folder dialogs open after the
        // progress is hidden.
        activity.hideProgress()
    }

    /** Into a folder of the file system, or a document folder (a tree uri) the user chose. */
    private fun save(output: File, folder: String) {
        // Anything without the content: prefix is taken as a file path.
        if (!folder.startsWith("content:")) {
            output.copyTo(File(folder, output.name), true)
            return
        }
        val tree = Uri.parse(folder)
        // A tree uri is not itself a document, so the tree's root document becomes the parent to
        // create in.
        val parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        val document = DocumentsContract.createDocument(activity.contentResolver, parent, "image/" + output.extension, output.name)
            ?: throw Exception("Cannot save ${output.name}")
        activity.contentResolver.openOutputStream(document)?.use { it.write(output.readBytes()) }
    }

    /**
     * Static, so it outlives the activity instance that filled it.
     */
    companion object {
        /** The last run's files, for the save launcher's answer. */
        @JvmStatic
        var lastOutputs: List<File> = emptyList()
    }
}
