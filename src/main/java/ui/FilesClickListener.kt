/*
 * Opens the system documents picker from the batch screen, for images only.
 */
package ui

import android.content.Intent
import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity

/** The picker's files button: images from the documents picker. */
class FilesClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // CATEGORY_OPENABLE limits the choice to content that can be opened, and
        // EXTRA_ALLOW_MULTIPLE lets several images be chosen at once.
        activity.pickDocumentLauncher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }
}
