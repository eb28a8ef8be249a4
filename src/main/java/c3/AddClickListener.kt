package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** Add more: the picker shows again over the photos. */
class AddClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.picker.pickerLayout.visibility = View.VISIBLE
        // resultVisible means the picker is shown, so Back now closes the screen.
        activity.resultVisible = true
    }
}
