/*
 * Opens the system ACTION_PICK image picker with multi-select allowed; the chosen uris come back
 * through pickerLauncher.
 */
package c3

import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The picker's photos button: the system's image picker. */
class PickerCloseListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.pickerLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
    }
}
