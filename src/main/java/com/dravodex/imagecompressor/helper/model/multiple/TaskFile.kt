/*
 * Describes one image file by its path, size, resolution and URI string, and PickList and TaskList
 * embed it as taskFile.
 */
package com.dravodex.imagecompressor.helper.model.multiple

import com.dravodex.imagecompressor.helper.model.FileSize
import com.dravodex.imagecompressor.helper.model.Resolution

data class TaskFile(
    val path: String,
    val size: FileSize,
    val resolution: Resolution,
    val uri: String
)
