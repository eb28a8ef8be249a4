package k2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.format.Formatter
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.helper.model.result.ResultList
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import modes.DefaultMode
import modes.HeightMode
import modes.WidthMode
import modes.ReplaceMode

/**
 * Starts the task on the picked images, compress (true) or resize (false), once: a view created
 * again while it runs, or after it ended, starts nothing.
 */
class LoadingStartJob(
    private val viewModel: DoneViewModel,
    private val isCompress: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new task starts only while no job runs and resultFlow is back to null.
        if (viewModel.job?.isActive == true || viewModel.resultFlow.value != null) return
        // Stored so cancel() reaches this coroutine's whole Job, not only the task.
        viewModel.job = scope.coroutineContext[Job]
        viewModel.uiState.set(true)
        try {
            if (isCompress) compressTask(viewModel) else resizeTask(viewModel)
        } finally {
            viewModel.uiState.set(false)
        }
    }
}

/** The saved file's name without extension, by the rename mode: typed name, source name, or source name with a suffix. */
fun outputName(viewModel: DoneViewModel, fileName: String, index: Int, count: Int, suffix: String = "_compressed"): String {
    // Cuts at the last dot: "a.b.jpg" gives "a.b"; a name without a dot stays whole.
    val base = fileName.substringBeforeLast('.')
    // Default mode takes the typed name trimmed, or the source base when blank; with 3 images
    // "trip" gives trip_1, trip_2, trip_3. Replace mode keeps the source base.
    return when (viewModel.modeFlow.value) {
        is DefaultMode -> viewModel.nameFlow.value.trim().ifEmpty { base } + if (count > 1) "_${index + 1}" else ""
        is ReplaceMode -> base
        else -> base + suffix
    }
}

/**
 * Runs a task over the picked images: each readable one is encoded by [encodeOne] in the chosen
 * format (the source's own for "original"), or skipped when it gives null; the bytes are named by
 * the rename mode with [suffix], get the source's EXIF on JPEG when asked, are saved and listed on
 * Done by [line]. Unreadable images are skipped.
 */
private suspend fun runTask(
    viewModel: DoneViewModel,
    suffix: String,
    encodeOne: (path: String, bitmap: Bitmap, format: Int) -> ByteArray?,
    line: (name: String, out: File) -> String,
) = withContext(Dispatchers.IO) {
    val context = viewModel.application
    val files = viewModel.taskFiles.value
    // The previous task's outputs are deleted here, though doneList keeps their paths until this
    // task ends.
    val outDir = File(context.cacheDir, "results").apply { deleteRecursively(); mkdirs() }
    val done = ArrayList<ResultList>()
    val lines = ArrayList<String>()
    val skipped = ArrayList<String>()
    var before = 0L
    var after = 0L
    viewModel.compressFlow.set(0)
    // Cancellation is checked at the start of each image; an image already being encoded finishes
    // first.
    files.forEachIndexed { index, item ->
        ensureActive()
        val path = item.taskFile.path
        try {
            val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("Unreadable image $path")
            val chosen = viewModel.format.value
            // "original" keeps the source's format, as sourceFormat reads it.
            val format = if (chosen == FORMAT_ORIGINAL) sourceFormat(path) else chosen
            val bytes = encodeOne(path, bitmap, format)
            if (bytes == null) {
                skipped += item.fileName
            } else {
                val name = outputName(viewModel, item.fileName, index, files.size, suffix) + "." + extensionOf(format)
                val out = File(outDir, name)
                out.writeBytes(bytes)
                if (viewModel.exif.value && format == FORMAT_JPEG) {
                    // A failed EXIF copy leaves the image saved without the tags.
                    runCatching { copyExif(path, out) }
                }
                val uri = saveImage(context, out, name, mimeOf(format))
                // Sizes are counted only for saved images; before is the source file's length.
                before += File(path).length()
                after += out.length()
                done += ResultList(out.path, name, uri)
                lines += line(name, out)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not turned into a skipped image.
            throw e
        } catch (e: Exception) {
            A2.AdsHelper.logException(e)
            skipped += item.fileName
        }
        // Counts skipped images too, so progress still reaches the total.
        viewModel.compressFlow.set(index + 1)
    }
    viewModel.doneList.value = done
    viewModel.skippedList.value = skipped
    // Set last, after both lists, so whoever reacts to the result sees them filled; a cancelled
    // task never sets it.
    viewModel.resultFlow.set(TaskResult(lines, skipped, before, after))
}

/** The bitmap encoded as the output section says: at the quality, or at the best quality within the target size. */
private fun encodeOutput(viewModel: DoneViewModel, bitmap: Bitmap, format: Int) =
    if (viewModel.type.value == DoneViewModel.TYPE_SIZE) {
        // KB to bytes: 500 gives 512,000; the Long keeps large targets from overflowing Int.
        encodeToSize(bitmap, format, viewModel.scale.value * 1024L)
    } else {
        encode(bitmap, format, viewModel.quality.value)
    }

/**
 * Re-encodes each picked image at the chosen quality, or at the best quality within the target
 * size, in the chosen format (EXIF kept on JPEG when asked), names it by the rename mode and saves
 * it. Unreadable images, and compressed ones that came out no smaller, are skipped.
 */
suspend fun compressTask(viewModel: DoneViewModel) = runTask(viewModel, "_compressed", { path, bitmap, format ->
    encodeOutput(viewModel, bitmap, format).takeUnless {
        // Only with format original is a result no smaller than the source skipped: 1.2 MB in and
        // 1.3 MB out is dropped, while a converted image is kept even when larger.
        viewModel.format.value == FORMAT_ORIGINAL && it.size >= File(path).length()
    }
}) { name, _ -> name }

/**
 * The size an image of the given size is resized to: by the percentage level, that share of its
 * own size; else the chosen pixels (Smallest level: the smallest image's size), the other side
 * from the image's own ratio in a one-side mode, fitted inside both sides with keep ratio.
 */
fun targetSize(viewModel: DoneViewModel, source: Resolution): Resolution {
    val percent = viewModel.levelPercent()
    if (viewModel.scaleByLevel.value && percent != null) {
        // 50% of 4000x3000 is 2000x1500; the division truncates and each side stays at least 1.
        return Resolution(maxOf(1, source.width * percent / 100), maxOf(1, source.height * percent / 100))
    }
    // The level's resolution when it gives one, else the chosen pixels.
    val chosen = (if (viewModel.scaleByLevel.value) viewModel.levelResolution() else null) ?: viewModel.resolution.value
    val ratio = source.width.toDouble() / source.height
    // Width mode, 1200 wide on a 4000x3000 source: ratio 1.333, so height 900.
    return when (viewModel.resizeMode.value) {
        is WidthMode -> Resolution(chosen.width, maxOf(1, Math.round(chosen.width / ratio).toInt()))
        is HeightMode -> Resolution(maxOf(1, Math.round(chosen.height * ratio).toInt()), chosen.height)
        else -> if (!viewModel.size.value) chosen else {
            // Fits inside the chosen box and enlarges too: 1000x1000 gives 1000x750 from 4000x3000
            // and from 800x600 alike.
            val scale = minOf(chosen.width.toDouble() / source.width, chosen.height.toDouble() / source.height)
            Resolution(maxOf(1, Math.round(source.width * scale).toInt()), maxOf(1, Math.round(source.height * scale).toInt()))
        }
    }
}

/**
 * Scales each picked image to its target size, encodes it as the output section says (quality or
 * target size, format, EXIF), names it by the rename mode and saves it as the compress task does.
 * Unreadable images are skipped; Done lists each saved one with its new resolution and size.
 */
suspend fun resizeTask(viewModel: DoneViewModel) = runTask(viewModel, "_resized", { _, bitmap, format ->
    val size = targetSize(viewModel, Resolution(bitmap.width, bitmap.height))
    // The scaled copy is a new bitmap; the decoded one is left as it was.
    encodeOutput(viewModel, Bitmap.createScaledBitmap(bitmap, size.width, size.height, true), format)
}) { name, out ->
    val context = viewModel.application
    // Reads the saved file's header, so the listed resolution is the final one, including any
    // further shrink by encodeToSize.
    val saved = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(out.path, saved)
    context.getString(R.string.done_resized_item, name, saved.outWidth, saved.outHeight,
        Formatter.formatShortFileSize(context, out.length()))
}
