/*
 * Groups a String and a Long size value, and equality compares both fields.
 */
package com.dravodex.imagecompressor.helper.model

data class FileSize (
    val sizeWithNaming:String,
    val sizeWithInt:Long,
)
