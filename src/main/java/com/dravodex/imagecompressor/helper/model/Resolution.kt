package com.dravodex.imagecompressor.helper.model

<<<<<<< HEAD
/** An image's width and height in pixels. */
data class Resolution(val width: Int, val height: Int)
=======
/** An image's size in pixels. */
data class Resolution(
    val width: Int,
    val height: Int,
)
>>>>>>> main
