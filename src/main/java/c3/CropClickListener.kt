/*
 * Sends the selected photo to the cropper, using the intent ui.CropClickListener builds from that
 * photo's file path.
 */
package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity
import q3.PhotoItem
import ui.CropClickListener

/** The selected photo goes to the cropper. */
class CropClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val photos = ResizerActivity.getPhotos(activity)
        if (photos.isEmpty()) return
        // Requires selectedIndex to lie within photos and the item there to be a PhotoItem;
        // otherwise the index or the cast throws.
        activity.cropLauncher.launch(CropClickListener.cropIntent(activity, (photos[activity.selectedIndex] as PhotoItem).path))
    }
}
