/*
 * Starts the in-app image picker from the batch screen through imageLoader.
 */
package ui

import android.view.View
import config.ImagePickerConfig
import com.dravodex.imagecompressor.activity.BatchActivity

/** The picker's gallery button: the in-app multi-picker. */
class GalleryClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The first argument is Int.MAX_VALUE, where the crop screen's gallery option passes 1.
        activity.imageLoader.launch(ImagePickerConfig(Int.MAX_VALUE, 0))
    }
}
