package ui

import android.view.View
import com.dravodex.imagecompressor.activity.ViewActivity

/** The list's close icon closes it. */
class CloseViewListener(private val activity: ViewActivity, private val kind: Int) : View.OnClickListener {
    /**
     * The same for every kind: the list activity finishes.
     */
    override fun onClick(view: View) {
        activity.finish()
    }
}
