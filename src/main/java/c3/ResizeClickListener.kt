/*
 * Starts a resize only when there are photos; an empty list makes the tap do nothing, and
 * otherwise the progress shows before the work begins.
 */
package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** Resize: the photos are resized and saved (StartWorkJob). */
class ResizeClickListener(private val kind: Int, private val activity: ResizerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ResizerActivity.getPhotos(activity).isEmpty()) return
        activity.showProgress()
        ResizerActivity.startWork(activity)
    }
}
