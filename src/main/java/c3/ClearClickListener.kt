package c3

import com.dravodex.imagecompressor.activity.ResizerActivity
import android.view.View

/** The resize icon clears the typed size back to the selected photo's own. */
class ClearClickListener(private val activity: ResizerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing is cleared directly here; show() redraws from the selected photo.
        activity.photoAdapter.show()
    }
}
