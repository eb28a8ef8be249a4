package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** Drops the selected photo; with none left the picker shows again. */
class CloseClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val photos = ResizerActivity.getPhotos(activity)
        if (photos.isEmpty()) return
        // The clamp keeps a stale index in range. For example, index 3 with two photos removes
        // index 1.
        photos.removeAt(activity.selectedIndex.coerceIn(0, photos.size - 1))
        activity.photoAdapter.show()
    }
}
