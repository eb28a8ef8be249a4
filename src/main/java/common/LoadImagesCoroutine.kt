package common

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imagecompressor.activity.CompareActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the compare screen from the lists its starter passed, as the done screen gets them: the
 * originals ("done_sou_data") and the results ("done_comp_data"), paired by index.
 */
class LoadImagesCoroutine(private val activity: CompareActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Appends to what the lists already hold. A missing extra adds nothing, so the two lists
        // can differ in length.
        activity.intent.getStringArrayListExtra("done_sou_data")?.let { activity.originalPaths.addAll(it) }
        activity.intent.getStringArrayListExtra("done_comp_data")?.let { activity.resultPaths.addAll(it) }
        activity.adapter = activity.CompareAdapter()
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.adapter
    }
}
