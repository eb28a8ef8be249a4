/*
 * Shows the current state of the batch activity's selected paths. With none, it returns to the
 * picker; otherwise it fills in the count, the total size, the first path's resolution and the
 * previews. It runs as a coroutine body and reads selectedPaths, totalSize and imageInfoReader at
 * the moment it runs, so it reflects whatever the batch holds then.
 */
package ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dravodex.imagecompressor.activity.BatchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import utils.FormatUtils

/**
 * Shows the batch as it is now: count, total size, the current (newest) image's resolution and the
 * photo holder (one large image, or the first four); an empty batch goes back to the picker.
 */
class UpdateJob(private val activity: BatchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paths = activity.selectedPaths
        val binding = activity.binding
        // The empty case must return before paths[0] is read below, which would throw on an empty
        // list.
        if (paths.isEmpty()) {
            binding.batchContent.contentRoot.visibility = View.GONE
            binding.imagePicker.pickerLayout.visibility = View.VISIBLE
            activity.idleState = true
            return
        }
        binding.batchContent.apply {
            originalPhotos.text = "${paths.size} photos"
            originalSize.text = FormatUtils.size(activity.totalSize)
            originalResolution.text = activity.imageInfoReader.resolution(paths[0])
            // One path uses the full-size holder; two or more hide it and show the placeholder
            // grid instead.
            val single = paths.size == 1
            photoHolder.photoHolderFull.visibility = if (single) View.VISIBLE else View.GONE
            photoHolder.holderAll.visibility = if (single) View.GONE else View.VISIBLE
            if (single) {
                BaseActivity.loadImage(activity, paths[0], photoHolder.photoHolderFull as AppCompatImageView)
            } else {
                // Placeholder i gets path i. With 3 paths, holders 0 to 2 are shown and loaded,
                // and any further holder turns INVISIBLE, keeping its space. Paths beyond the last
                // holder get no preview.
                photoHolder.placeHolders.forEachIndexed { i, view ->
                    view.visibility = if (i < paths.size) View.VISIBLE else View.INVISIBLE
                    if (i < paths.size) BaseActivity.loadImage(activity, paths[i], view as AppCompatImageView)
                }
            }
        }
    }
}
