/*
 * Opens the system content picker for images with multiple selection allowed. The chosen images
 * come back through the callback registered on pickMultipleLauncher.
 */
package ui

import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity

/** Adds more images from the system's content picker. */
class AddMoreClickListener(private val activity: BatchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.pickMultipleLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }
}
