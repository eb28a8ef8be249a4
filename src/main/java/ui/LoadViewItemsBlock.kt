/*
 * Reads the output folder on the IO dispatcher, then adds the sorted paths and binds them to a
 * ViewAdapter back on the caller's context.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imagecompressor.activity.ViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.FileHelper

/** Lists the finished images of the output folder, newest first. */
class LoadViewItemsBlock(private val activity: ViewActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paths = withContext(Dispatchers.IO) {
            // listFiles gives null for a missing or unreadable folder, which becomes an empty
            // list; subfolders are skipped, and a file modified at 2000 sorts before one at 1000.
            FileHelper(activity).outputDir().listFiles().orEmpty().filter { it.isFile }
                .sortedByDescending { it.lastModified() }.map { it.path }
        }
        activity.items.addAll(paths)
        activity.adapter = activity.ViewAdapter()
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.adapter
    }
}
