package model

/** How the picker grid behaves: one or many, the limit, whether picks are marked, the mark's colour. */
open class PickerSettings(
    val multiSelect: Boolean,
    val maxSize: Int,
    val showSelection: Boolean,
    val indicatorColor: String
)
