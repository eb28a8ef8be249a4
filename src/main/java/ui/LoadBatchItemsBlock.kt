/*
 * Fills the edit list's two parallel lists, paths and names, from the PATHS and NAMES extras that
 * PhotoHolderClickListener sent, then attaches a BatchAdapter to the list view.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imagecompressor.activity.EditBatchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Lists the batch the screen was opened with: its images and their names. */
class LoadBatchItemsBlock(private val activity: EditBatchActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing extra gives an empty list instead of null.
        activity.images.addAll(activity.intent.getStringArrayListExtra(PhotoHolderClickListener.PATHS).orEmpty())
        activity.items.addAll(activity.intent.getStringArrayListExtra(PhotoHolderClickListener.NAMES).orEmpty())
        activity.adapter = activity.BatchAdapter()
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.adapter
    }
}
