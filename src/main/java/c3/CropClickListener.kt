package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** TODO(cropper): crops the selected photo through the cropper. */
class CropClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
