package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** A tap on the format header shows or hides the format choices. */
class ConvertClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val formats = activity.binding.resizer.formatToggle
        // GONE takes no space. INVISIBLE counts as hidden, so it turns VISIBLE.
        formats.visibility = if (formats.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
