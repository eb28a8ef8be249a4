package ui

import android.view.View
import com.dravodex.imagecompressor.activity.EditResizeActivity

/** A row's close: the image leaves the list. */
class ResizeRemoveListener(private val activity: EditResizeActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        EditResizeActivity.getItems(activity).removeAt(position)
        // A full refresh, because every later row's listener holds a position that shifted by one.
        activity.adapter.notifyDataSetChanged()
    }
}
