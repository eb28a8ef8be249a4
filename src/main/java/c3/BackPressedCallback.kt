package c3

import androidx.activity.OnBackPressedCallback
import com.dravodex.imagecompressor.activity.ResizerActivity

/** Back: over the picker (resultVisible, which means "picker shown") the screen closes; over the photos they are dropped. */
class BackPressedCallback(private val activity: ResizerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.resultVisible) {
            activity.finish()
            return
        }
        // Every photo is cleared, not only the selected one, then the list is redrawn from empty.
        ResizerActivity.getPhotos(activity).clear()
        activity.photoAdapter.show()
    }
}
