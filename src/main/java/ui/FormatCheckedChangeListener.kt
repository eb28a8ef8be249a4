package ui

import android.widget.RadioGroup
import com.dravodex.imagecompressor.activity.BatchActivity

/** EXIF can be kept only in the formats that carry it (JPEG, PNG, WEBP): the switch follows the format. */
class FormatCheckedChangeListener(private val activity: BatchActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Matched as written, without a dot; any other extension turns exifEnabled off and greys
        // the switch.
        activity.exifEnabled = BaseActivity.getSelectedExtension(group) in listOf("jpg", "jpeg", "png", "webp")
        activity.binding.batchContent.exifSwitch.isEnabled = activity.exifEnabled
    }
}
