package listener

import model.ImageItem

/** Told of a tap in the picker grid: images to add, or the selection indexes to drop. */
fun interface SelectionListener {
    /**
     * Either argument may be null; nothing here requires exactly one.
     */
    fun onSelectionUpdate(added: List<ImageItem>?, indexes: List<Int>?)
}
