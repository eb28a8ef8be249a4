/*
 * Ends the edit list: sets RESULT_OK with the current paths and names under the PATHS and NAMES
 * keys that MultiplePickCallback reads back, then closes the screen.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.EditBatchActivity

/** The edit list's save: the edited batch goes back to the batch screen. */
class PickClickListener(private val activity: EditBatchActivity, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra(PhotoHolderClickListener.PATHS, activity.images as ArrayList<String>)
                .putStringArrayListExtra(PhotoHolderClickListener.NAMES, activity.items as ArrayList<String>)
        )
        // The result is set before finish so it reaches the launching batch screen.
        activity.finish()
    }
}
