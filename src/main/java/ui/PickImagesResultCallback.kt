package ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.EditBatchActivity

/** The picked image replaces the row's image; the row keeps its name. */
class PickImagesResultCallback(private val kind: Int, private val activity: EditBatchActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // Nothing changes on cancel or when no path results.
        val path = uri?.let { activity.helper.d(it) } ?: return
        // Only the path is replaced; items keeps the row's old name at the same index.
        activity.images[activity.position] = path
        activity.adapter.notifyItemChanged(activity.position)
    }
}
