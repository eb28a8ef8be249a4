/*
 * Fills the resizer screen from the activity's photo list. With no photos it shows the picker
 * overlay and sets resultVisible. Otherwise it clamps the selected index, shows the selected
 * photo's count, size and pixels, and loads either one full image or up to four thumbnails.
 */
package g3

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dravodex.imagecompressor.activity.ResizerActivity
import q3.PhotoItem
import ui.BaseActivity
import utils.FormatUtils

/**
 * Shows the resizer's photos: their count, the photo holder (one large photo, or the first four),
 * and the selected photo's size, resolution and pixel size in the width and height fields.
 */
class PhotoAdapter(private val activity: ResizerActivity) {
    fun show() {
        // filterIsInstance drops entries that are not PhotoItem, so every count and index below
        // refers to the filtered list.
        val photos = ResizerActivity.getPhotos(activity).filterIsInstance<PhotoItem>()
        val resizer = activity.binding.resizer
        if (photos.isEmpty()) {
            activity.binding.picker.pickerLayout.visibility = View.VISIBLE
            activity.resultVisible = true
            return
        }
        // Clamping keeps the index valid after the list shrinks; for example, index 3 with two
        // photos becomes 1.
        activity.selectedIndex = activity.selectedIndex.coerceIn(0, photos.size - 1)
        val selected = photos[activity.selectedIndex]
        resizer.resultLayout.text = "${photos.size} photos"
        resizer.photoSizeTitle.text = FormatUtils.size(selected.fileSize)
        resizer.previewImage.text = "${selected.width}x${selected.height} px"
        resizer.widthEdit.text = selected.width
        resizer.heightEdit.text = selected.height
        val holder = resizer.photoHolder
        val single = photos.size == 1
        holder.photoHolderFull.visibility = if (single) View.VISIBLE else View.GONE
        holder.holderAll.visibility = if (single) View.GONE else View.VISIBLE
        if (single) {
            BaseActivity.loadImage(activity, selected.path, holder.photoHolderFull as AppCompatImageView)
        } else {
            holder.placeHolders.forEachIndexed { i, view ->
                view.visibility = if (i < photos.size) View.VISIBLE else View.INVISIBLE
                if (i < photos.size) BaseActivity.loadImage(activity, photos[i].path, view as AppCompatImageView)
            }
        }
    }
}
