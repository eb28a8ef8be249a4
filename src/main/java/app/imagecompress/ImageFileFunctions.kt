package app.imagecompress

/** FileUtilsKt.normalizeImageExtension for the Kotlin callers. */
fun normalizeImageExtension(ext: String): String = FileUtilsKt.normalizeImageExtension(ext)

/** ImageFileUtils.formatByteCount for the Kotlin callers. */
fun formatByteCount(bytes: Long): String = ImageFileUtils.formatByteCount(bytes)

/** Copies this file to destPath (ImageFileUtils.copyFile). */
fun String.copyFile(destPath: String) = ImageFileUtils.copyFile(this, destPath)
