/*
 * Replaces the resize list's row at activity.position with a new ImageItem for the picked Uri and
 * redraws only that row.
 */
package ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.EditResizeActivity
import model.ImageItem
import utils.NameResolver

/** The picked image replaces the row's image. */
class PickImageResultCallback(private val kind: Int, private val activity: EditResizeActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A null Uri or a null from helper.d leaves the row as it was.
        val path = uri?.let { activity.helper.d(it) } ?: return
        EditResizeActivity.getItems(activity)[activity.position] = ImageItem(uri, NameResolver(activity).resolveName(uri), path)
        activity.adapter.notifyItemChanged(activity.position)
    }
}
