/*
 * Mirrors the keep-EXIF switch into activity.keepExif, which StartWorkJob reads together with
 * whether the switch is enabled.
 */
package c3

import android.widget.CompoundButton
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The keep-EXIF switch. */
class ExifCheckListener(private val activity: ResizerActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        activity.keepExif = checked
    }
}
