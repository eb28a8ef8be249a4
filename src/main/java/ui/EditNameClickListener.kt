package ui

import android.view.View
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.BatchActivity

/** Renames the current image's output; a name another image has is refused. */
class EditNameClickListener(private val activity: BatchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val names = activity.selectedNames
        if (names.isEmpty()) return
        askText(activity, R.string.rename, names[0], false) { name ->
            if (name.isNotEmpty() && name !in names) names[0] = name
        }
    }
}
