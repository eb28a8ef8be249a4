package c3

import android.widget.RadioGroup
import com.dravodex.imagecompressor.activity.ResizerActivity
import ui.BaseActivity

/** EXIF can be kept only in JPEG, PNG and WEBP: the switch follows the chosen format. */
class FormatCheckListener(private val activity: ResizerActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // This only enables or disables the switch. StartWorkJob ignores keepExif while the switch
        // is disabled, so the checked state can stay.
        activity.binding.resizer.exifSwitch.isEnabled =
            BaseActivity.getSelectedExtension(group) in listOf("jpg", "jpeg", "png", "webp")
    }
}
