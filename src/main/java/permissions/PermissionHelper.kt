package permissions

import android.content.Context
import android.graphics.BitmapFactory
import app.imagecompress.UriCopier

/** The converter's target-size compressor (named so in the code). */
class PermissionHelper(private val context: Context) {
    /**
     * The image in format (k2.FORMAT_*) of at most targetKb KB (the best quality that fits, scaled down when
     * quality 0 is still too large) in a new cache file; null when the image cannot be read.
     */
    fun compressToSize(path: String, targetKb: Int, format: Int): String? {
        // An unreadable image returns null before any file is made.
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // Each call makes a new cache file whose path is returned.
        val file = UriCopier.createTempFile(UriCopier(context), "Destination")
        // Bytes in Long: 3072 KB is 3072 * 1024 = 3145728 bytes, with no Int overflow for large
        // sizes.
        file.writeBytes(k2.encodeToSize(bitmap, format, targetKb * 1024L))
        return file.absolutePath
    }
}
