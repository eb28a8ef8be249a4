package ui

import android.view.View
import com.dravodex.imagecompressor.activity.EditResizeActivity

/** A row's change: another image is picked for that row. */
class ResizeEditListener(
    private val activity: EditResizeActivity,
    private val position: Int,
    private val adapter: EditResizeActivity.ResizeAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Stored before launching, since the result callback reads position to know which row to
        // replace.
        activity.position = position
        activity.pickImageLauncher.launch("image/*")
    }
}
