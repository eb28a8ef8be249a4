/*
 * Opens the documents picker for images with multi-select allowed. CATEGORY_OPENABLE limits the
 * choice to files that can be opened as streams, and results arrive through the same
 * pickerLauncher as the system picker's.
 */
package c3

import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The picker's files button: images from the documents picker. */
class PickerDoneListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.pickerLauncher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }
}
