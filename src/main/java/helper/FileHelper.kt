package helper

import com.dravodex.imagecompressor.helper.model.FileSize
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** File helpers of the picker: a random fallback name, a file's size, a timestamp. */
object FileHelper {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

    /** A random name of the given length; the second argument is the build's default-arguments mask. */
    fun randomName(length: Int, defaultsMask: Int): String = (1..length).map { CHARS.random() }.joinToString("")

    /** The file's size in bytes and as text (B, KB, MB). */
    fun sizeOf(path: String): FileSize {
        val bytes = File(path).length()
        val text = when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
        }
        return FileSize(text, bytes)
    }

    fun timestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
}
