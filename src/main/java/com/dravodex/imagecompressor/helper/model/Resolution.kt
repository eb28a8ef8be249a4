package com.dravodex.imagecompressor.helper.model

/** An image's width and height in pixels. */
data class Resolution(val width: Int, val height: Int)
