/*
 * Pairs a name string with a Resolution value in one immutable record.
 */
package com.dravodex.imagecompressor.helper.model

data class CustomNameAndResolution(
    val name:String,
    val resolution: Resolution,
)
