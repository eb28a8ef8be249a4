/*
 * Describes one result by name, Resolution and Android Uri. Its size is a String, unlike the
 * FileSize in TaskFile, and bitmap defaults to null.
 */
package com.dravodex.imagecompressor.helper.model.result

import android.graphics.Bitmap
import android.net.Uri
import com.dravodex.imagecompressor.helper.model.Resolution

data class ScopedList(
    val name: String,
    val resolution: Resolution,
    val size: String,
    val uriPath: Uri,
    val bitmap: Bitmap? = null
)
