package ui

import android.view.View
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.BatchActivity

/** A tap on the size text asks for the target size in KB. */
class FileSizeClickListener(private val activity: BatchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val seekBar = activity.binding.batchContent.specificSeekbar
        // The seekbar counts KB; input that is not a number or falls outside 1 to its max changes
        // nothing.
        askText(activity, R.string.target_size, seekBar.progress.toString(), true) { text ->
            text.toIntOrNull()?.takeIf { it in 1..seekBar.max }?.let { seekBar.progress = it }
        }
    }
}
