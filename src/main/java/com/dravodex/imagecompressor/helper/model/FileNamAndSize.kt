/*
 * Holds a name string and an Int size together as one internal record.
 */
package com.dravodex.imagecompressor.helper.model

internal data class FileNamAndSize(
    val name:String,
    val fileSize:Int,
)
