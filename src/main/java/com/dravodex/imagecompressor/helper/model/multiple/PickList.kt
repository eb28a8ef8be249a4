/*
 * Records one picked image by its URI string, with tempName and hashName left mutable so they can
 * be assigned after creation.
 */
package com.dravodex.imagecompressor.helper.model.multiple

data class PickList(
    override val taskFile: TaskFile,
    override val fileName: String,
    val pickedUri: String,
    var tempName: String = "",
    var hashName: String = "",
) : CommonData
