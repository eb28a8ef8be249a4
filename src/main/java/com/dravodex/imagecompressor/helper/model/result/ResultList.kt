/*
 * Describes one result image by its path, name and Android Uri, with an optional bitmap that
 * defaults to null.
 */
package com.dravodex.imagecompressor.helper.model.result

import android.graphics.Bitmap
import android.net.Uri

data class ResultList(
    val path: String,
    val name: String,
    val uri: Uri,
    val bitmap: Bitmap? = null
)
