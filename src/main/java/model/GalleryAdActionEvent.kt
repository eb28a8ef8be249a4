package model

/** How the picker grid behaves: one or many, the limit, whether picks are marked, the mark's colour. */
open class GalleryAdActionEvent(
    val multiSelect: Boolean,
    val maxSize: Int,
    val showSelection: Boolean,
    val indicatorColor: String
)
