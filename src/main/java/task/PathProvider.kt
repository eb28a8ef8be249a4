package task

import android.content.Context
import android.net.Uri
import helper.AdsHelper
import java.io.File

/**
 * A picked uri as a file path the task can read: a file uri is its path; any other uri is copied
 * into the app's cache (TaskUtil.pickedDir), as the app may not read the file behind it directly.
 */
class PathProvider(private val context: Context) {
    fun asPath(uri: Uri?): String? {
        if (uri == null) return null
        // A file path the app cannot read gives null rather than a path that would fail later.
        if (uri.scheme == "file") return uri.path?.takeIf { File(it).canRead() }
        return try {
            // A fresh folder per copy, named by nanoTime, keeps two picks from overwriting each
            // other's "image".
            val dir = File(TaskUtil.pickedDir(context), System.nanoTime().toString())
            dir.mkdirs()
            val copy = File(dir, "image")
            // No stream gives null; the empty folder stays until clearPicked.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { src -> copy.outputStream().use { src.copyTo(it) } }
            copy.path
        } catch (e: Exception) {
            // Any copy failure is logged and gives null.
            AdsHelper.logError(e)
            null
        }
    }
}
