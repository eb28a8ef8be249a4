package ui

import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.EditBatchActivity

/** A tap on the photos opens the batch's list (EditBatchActivity); its saved list comes back to MultiplePickCallback. */
class PhotoHolderClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Paths and names travel as two parallel lists; the edit screen must keep them
        // index-aligned and send both back.
        activity.pickMultipleLauncher.launch(
            Intent(activity, EditBatchActivity::class.java)
                .putStringArrayListExtra(PATHS, activity.selectedPaths)
                .putStringArrayListExtra(NAMES, activity.selectedNames)
        )
    }

    companion object {
        /**
         * Also the keys of the edited lists that PickClickListener returns and
         * MultiplePickCallback reads.
         */
        const val PATHS = "batch_paths"
        const val NAMES = "batch_names"
    }
}
