package k2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import u2.ResultViewModel

/** The output formats the compress screen offers, in the order its format button steps through them. */
const val FORMAT_ORIGINAL = 0
const val FORMAT_JPEG = 1
const val FORMAT_PNG = 2
const val FORMAT_WEBP = 3

private val EXIF_TAGS = arrayOf(
    ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE,
    ExifInterface.TAG_MODEL, ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_GPS_LATITUDE,
    ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
    ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_EXPOSURE_TIME,
    ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_WHITE_BALANCE,
)

/** The format a source keeps when the output format is "original": PNG and WEBP stay, the rest become JPEG. */
fun sourceFormat(path: String): Int {
    // Reads only the header, so no pixels are allocated; an unreadable file leaves outMimeType
    // null and counts as JPEG.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    return when (options.outMimeType) {
        "image/png" -> FORMAT_PNG
        "image/webp" -> FORMAT_WEBP
        else -> FORMAT_JPEG
    }
}

fun extensionOf(format: Int) = when (format) {
    FORMAT_PNG -> "png"
    FORMAT_WEBP -> "webp"
    else -> "jpg"
}

fun mimeOf(format: Int) = when (format) {
    FORMAT_PNG -> "image/png"
    FORMAT_WEBP -> "image/webp"
    else -> "image/jpeg"
}

@Suppress("DEPRECATION")
private fun compressFormatOf(format: Int) = when (format) {
    FORMAT_PNG -> Bitmap.CompressFormat.PNG
    // WEBP_LOSSY exists from API 30; below it the deprecated WEBP constant is the only choice,
    // hence the suppression.
    FORMAT_WEBP -> if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
    else -> Bitmap.CompressFormat.JPEG
}

/** The bitmap encoded in the format at the quality (PNG ignores the quality). */
fun encode(bitmap: Bitmap, format: Int, quality: Int): ByteArray {
    val out = ByteArrayOutputStream()
    bitmap.compress(compressFormatOf(format), quality, out)
    return out.toByteArray()
}

/**
 * The best encoding of at most maxBytes: the highest quality that fits, found by halving the
 * range; when even quality 0 is too large (or the format has no quality), the image is scaled
 * down until it fits.
 */
fun encodeToSize(source: Bitmap, format: Int, maxBytes: Long): ByteArray {
    var bitmap = source
    // At most 12 shrink rounds, each to 80% per side: a 4000 px side becomes 273 px after all
    // twelve, truncated each round.
    repeat(12) {
        var low = 0
        var high = 100
        var best: ByteArray? = null
        if (format == FORMAT_PNG) {
            // PNG is tried once per round at 100, since the quality has no effect on it.
            encode(bitmap, format, 100).takeIf { it.size <= maxBytes }?.let { return it }
        } else {
            // Binary search over 0..100: a fitting quality raises low, a too-large one lowers
            // high; about seven encodes per round, assuming size grows with quality.
            while (low <= high) {
                val quality = (low + high) / 2
                val bytes = encode(bitmap, format, quality)
                if (bytes.size <= maxBytes) {
                    best = bytes
                    low = quality + 1
                } else {
                    high = quality - 1
                }
            }
            // best is reset each round, so only a fit at the current scale is returned.
            best?.let { return it }
        }
        // coerceAtLeast(1) keeps a side from reaching 0, which createScaledBitmap rejects.
        val width = (bitmap.width * 0.8f).toInt().coerceAtLeast(1)
        val height = (bitmap.height * 0.8f).toInt().coerceAtLeast(1)
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
    // After all rounds this quality-0 encoding is returned even if it is still over maxBytes.
    return encode(bitmap, format, 0)
}

/** Copies the source's EXIF tags onto the JPEG file. */
fun copyExif(sourcePath: String, target: File) {
    val source = ExifInterface(sourcePath)
    val exif = ExifInterface(target.absolutePath)
    // Only the listed tags are copied; a tag the source lacks leaves the target's value as it was.
    for (tag in EXIF_TAGS) {
        source.getAttribute(tag)?.let { exif.setAttribute(tag, it) }
    }
    exif.saveAttributes()
}

/**
 * Saves the file as an image named displayName into the app's folder in Pictures (RESULT_FOLDER):
 * through the MediaStore on Android 10 and later, into the public Pictures folder below. Returns where it went.
 */
fun saveImage(context: Context, file: File, displayName: String, mime: String): Uri {
    val folder = ResultViewModel.RESULT_FOLDER
    // RELATIVE_PATH exists from API 29; older versions write the file path directly.
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mime)
            put(MediaStore.Images.Media.RELATIVE_PATH, folder)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore refused $displayName")
        // !! turns a null output stream into an exception for the caller, after the row was
        // inserted.
        resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
    val dir = File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
    val target = File(dir, displayName)
    // A file of the same name already in the folder is replaced.
    file.copyTo(target, overwrite = true)
    return Uri.fromFile(target)
}

/** What a finished task made: the saved and the skipped images' names, and the saved ones' sizes before and after. */
data class TaskResult(val done: List<String>, val skipped: List<String>, val sizeBefore: Long, val sizeAfter: Long)
