package ui

import androidx.activity.OnBackPressedCallback
import com.dravodex.imagecompressor.activity.BatchActivity

/** Back on the batch screen: from the batch back to the picker (the batch dropped), from the picker out. */
class BatchActivityHook(private val activity: BatchActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // In idleState the picker shows, with no batch to drop.
        if (activity.idleState) {
            activity.finish()
            return
        }
        // Paths, names and totalSize are cleared together so the shown size matches an empty
        // batch.
        activity.selectedPaths.clear()
        activity.selectedNames.clear()
        activity.totalSize = 0
        BatchActivity.launchUpdate(activity)
    }
}
