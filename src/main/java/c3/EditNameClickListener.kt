package c3

import android.view.View
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.ResizerActivity
import ui.askText

/** Asks for the outputs' name; empty keeps each photo's own name. */
class EditNameClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The text is stored as entered. An empty name makes each output keep its photo's name.
        askText(activity, R.string.rename, activity.outputName, false) { activity.outputName = it }
    }
}
