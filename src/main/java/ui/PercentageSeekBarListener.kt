/*
 * Keeps the quality bar at 1 or above and shows its value as a percent.
 */
package ui

import android.widget.SeekBar
import com.dravodex.imagecompressor.activity.BatchActivity

/** The quality percentage (1 to 100) follows the seek bar into its text. */
class PercentageSeekBarListener(private val activity: BatchActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Setting progress to 1 calls this listener again with 1, so a drag to 0 ends showing
        // "1%".
        if (progress < 1) seekBar.progress = 1
        else activity.binding.batchContent.compressProgressValueText.text = "$progress%"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
