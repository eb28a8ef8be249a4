package ui

import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity

/** The picker's photos button: the system's visual media picker. */
class PhotosClickListener(private val kind: Int, private val activity: BatchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The picked uris come back through the launcher's callback, not here.
        activity.pickVisualLauncher.launch(c.e_2.a)
    }
}
