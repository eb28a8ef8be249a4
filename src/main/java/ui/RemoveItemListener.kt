package ui

import android.view.View
import com.dravodex.imagecompressor.activity.EditBatchActivity

/** A row's close: the image and its name leave the list. */
class RemoveItemListener(private val activity: EditBatchActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both lists lose the same index, keeping paths and names aligned; the full refresh
        // rebinds rows with their new positions.
        activity.images.removeAt(position)
        activity.items.removeAt(position)
        activity.adapter.notifyDataSetChanged()
    }
}
