package ui

import android.app.Activity
import android.view.View

/** TODO(cropper): crops the batch's current image through the cropper. */
class CropClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
