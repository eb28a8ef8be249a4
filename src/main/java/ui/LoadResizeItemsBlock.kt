/*
 * Fills the resize list from the "resize_items" extra of ImageItem parcels and attaches a
 * ResizeAdapter; SaveClickListener returns the edited list under the same key.
 */
package ui

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imagecompressor.activity.EditResizeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.ImageItem

/** Lists the images the screen was opened with (the extra "resize_items"). */
class LoadResizeItemsBlock(private val activity: EditResizeActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = activity.intent
        // From API 33 the typed getParcelableArrayListExtra overload is used, older versions the
        // deprecated one; a missing extra adds nothing.
        EditResizeActivity.getItems(activity).addAll(
            (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra(ITEMS, ImageItem::class.java)
            else intent.getParcelableArrayListExtra<ImageItem>(ITEMS)).orEmpty()
        )
        activity.adapter = activity.ResizeAdapter()
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.adapter
    }

    companion object {
        const val ITEMS = "resize_items"
    }
}
