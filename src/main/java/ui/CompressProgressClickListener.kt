/*
 * A tap opens a numeric dialog prefilled with the current percentage. OK applies the trimmed text
 * only when it is a whole number from 1 to the bar's max. Any other input leaves the bar as it
 * was.
 */
package ui

import android.app.Activity
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.BatchActivity

/** A tap on the percentage text asks for the percentage as a number. */
class CompressProgressClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val seekBar = activity.binding.batchContent.percentageSeekbar
        // With a max of 100, the inputs "0", "150" or "abc" leave the bar unchanged, while "75"
        // sets it to 75.
        askText(activity, R.string.percentage, seekBar.progress.toString(), true) { text ->
            text.toIntOrNull()?.takeIf { it in 1..seekBar.max }?.let { seekBar.progress = it }
        }
    }
}

/** A dialog with one field; OK hands its text on. */
fun askText(activity: Activity, title: Int, value: String, number: Boolean, onText: (String) -> Unit) {
    val field = EditText(activity)
    field.setText(value)
    // The number input type only asks for a numeric keyboard. The text can still be empty, so the
    // caller parses it.
    if (number) field.inputType = InputType.TYPE_CLASS_NUMBER
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setView(field)
        .setPositiveButton(R.string.ok) { _, _ -> onText(field.text.toString().trim()) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
