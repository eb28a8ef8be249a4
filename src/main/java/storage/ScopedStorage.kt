package storage

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** A picked uri's names, as the content resolver gives them. */
class ScopedStorage(private val context: Context) {
    /** The name its provider shows (OpenableColumns.DISPLAY_NAME). */
    fun displayName(uri: Uri): String? = column(uri, OpenableColumns.DISPLAY_NAME)

    /** The name of the file behind the uri: a file uri's own, else the MediaStore file path's. */
    @Suppress("DEPRECATION")
    fun fileName(uri: Uri): String? {
        // The DATA column may be absent or null under scoped storage; the result is then null.
        val path = if (uri.scheme == "file") uri.path else column(uri, MediaStore.MediaColumns.DATA)
        // Only the last segment is kept, e.g. /a/b/img.jpg gives img.jpg.
        return path?.let { File(it).name }
    }

    private fun column(uri: Uri, name: String): String? = try {
        context.contentResolver.query(uri, arrayOf(name), null, null, null)?.use {
            val index = it.getColumnIndex(name)
            // An absent column (index -1) or a cursor with no rows gives null.
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    } catch (e: Exception) {
        // Any failure of the query, such as a lost permission, reads as no name.
        null
    }
}
