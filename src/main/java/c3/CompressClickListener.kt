package c3

import android.view.View
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.ResizerActivity
import ui.askText

/** A tap on the level's value asks for the level as a number. */
class CompressClickListener(private val kind: Int, private val activity: ResizerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val seekBar = activity.binding.resizer.compressSeekBar
        askText(activity, R.string.level, seekBar.progress.toString(), true) { text ->
            text.toIntOrNull()?.takeIf { it in 0..seekBar.max }?.let { seekBar.progress = it }
        }
    }
}
