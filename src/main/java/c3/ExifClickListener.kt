package c3

import android.view.View
import com.dravodex.imagecompressor.activity.ResizerActivity

/** A tap on the EXIF header turns the keep-EXIF switch over. */
class ExifClickListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // toggle() goes through setChecked, so ExifCheckListener updates keepExif.
        activity.binding.resizer.exifSwitch.toggle()
    }
}
