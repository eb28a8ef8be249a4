package c3

import android.widget.SeekBar
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The compression level (0 keeps the quality, 100 compresses most) follows the seek bar. */
class CompressSeekListener(private val activity: ResizerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress set by code also updates quality and the text.
        activity.quality = progress
        activity.binding.resizer.progressText.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
