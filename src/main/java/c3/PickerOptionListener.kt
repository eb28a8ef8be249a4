package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The picker's gallery button: the in-app multi-picker. */
class PickerOptionListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Unlike the other picker buttons, no launcher or intent is built here.
        activity.photoLoader.launch()
    }
}
