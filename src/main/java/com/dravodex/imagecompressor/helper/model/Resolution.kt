package com.dravodex.imagecompressor.helper.model

/** An image's size in pixels. */
data class Resolution(
    val width: Int,
    val height: Int,
)
