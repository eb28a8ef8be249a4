/*
 * Pairs two path strings, uriPath and folderPath, as one immutable record.
 */
package com.dravodex.imagecompressor.helper.model

data class SavedStorageList(
    val uriPath:String,
    val folderPath: String,
)
