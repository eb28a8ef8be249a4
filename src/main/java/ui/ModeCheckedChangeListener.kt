/*
 * Switches the batch screen between its two compression layouts whenever the mode radio group
 * changes.
 */
package ui

import android.view.View
import android.widget.RadioGroup
import com.dravodex.imagecompressor.activity.BatchActivity

/** Percentage mode shows the quality bar, target-size mode the size bar. */
class ModeCheckedChangeListener(private val activity: BatchActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.binding.batchContent.apply {
            // The radio button's own state decides, not checkedId; exactly one of the two layouts
            // stays visible.
            val percentage = compressLevelRadio.isChecked
            compressModeLayout.visibility = if (percentage) View.VISIBLE else View.GONE
            specificModeLayout.visibility = if (percentage) View.GONE else View.VISIBLE
        }
    }
}
