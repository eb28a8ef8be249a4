package ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.m_2
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.CropActivity

/**
 * Renames an output. On the batch screen: the current image's name; a name another image has is
 * refused. On the crop screen: how its output is named: the typed custom name (mode 2), the
 * photo's own name (mode 0) or a date name (mode 1).
 */
class EditNameClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    /**
     * The batch screen's shortcut, always kind 0.
     */
    constructor(activity: BatchActivity) : this(activity, 0)

    override fun onClick(view: View) {
        if (activity is CropActivity) {
            nameOutput(activity)
            return
        }
        val names = (activity as BatchActivity).selectedNames
        // An empty batch has nothing to rename.
        if (names.isEmpty()) return
        // Only the first image is renamed; an empty name or one another image already has is
        // dropped silently, keeping names unique.
        askText(activity, R.string.rename, names[0], false) { name ->
            if (name.isNotEmpty() && name !in names) names[0] = name
        }
    }

    private fun nameOutput(activity: CropActivity) {
        val input = EditText(activity)
        input.setSingleLine()
        // Starts from the custom name last stored in m_2.
        input.setText(m_2.customName)
        fun setMode(mode: Int) {
            m_2.nameMode = mode
            // The shown output name follows the mode at once.
            activity.binding.compressedPhoto.text = activity.buildOutputName()
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.rename)
            .setView(input)
            .setPositiveButton(R.string.custom_name) { _, _ ->
                val name = input.text.toString().trim()
                // An empty name keeps the current mode and custom name.
                if (name.isNotEmpty()) {
                    m_2.customName = name
                    setMode(2)
                }
            }
            .setNeutralButton(R.string.original_name) { _, _ -> setMode(0) }
            .setNegativeButton(R.string.date_name) { _, _ -> setMode(1) }
            .show()
    }
}
