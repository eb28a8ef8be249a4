package ui

import android.widget.SeekBar
import com.dravodex.imagecompressor.activity.BatchActivity

/** The target size (1 to 1024 KB) follows the seek bar into its text. */
class SpecificSeekBarListener(private val activity: BatchActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Zero KB is pushed back to 1; the callback this triggers, with progress 1, then writes
        // the text.
        if (progress < 1) seekBar.progress = 1
        else activity.binding.batchContent.fileSizeValueText.text = "$progress KB"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
