package ui

import android.view.View
import com.dravodex.imagecompressor.activity.EditBatchActivity

/** A row's change: another image is picked for that row. */
class EditItemListener(
    private val activity: EditBatchActivity,
    private val position: Int,
    private val adapter: EditBatchActivity.BatchAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Stored first so the pick callback knows which row to replace.
        activity.position = position
        activity.pickImagesLauncher.launch("image/*")
    }
}
