package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The picker's back: back to the photos when there are any, else the screen closes. */
class PickerCancelListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no photos there is nothing to return to, so the screen closes.
        if (ResizerActivity.getPhotos(activity).isEmpty()) activity.finish() else activity.showResult()
    }
}
