/*
 * Loads the source, name and compressed path lists from the intent into DoneActivity and builds
 * the size summary strings, all on the IO dispatcher. It then binds the summary, a horizontal list
 * and the action bar title on the main thread. The lists must be filled first, because the adapter
 * is built from compressedPaths and the title counts it. The byte totals come from the shared
 * SizeStats object rather than from the intent.
 */
package app.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import app.imagecompress.ImageFileUtils
import app.stats.SizeStats
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.DoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DoneInitialLoad {
    suspend fun initialLogic(activity: DoneActivity) {
        withContext(Dispatchers.IO) {
            val currentIntent = activity.intent
            val sourceData = currentIntent.getStringArrayListExtra("done_sou_data")
            // A missing extra leaves the list untouched. Because addAll appends, running this
            // twice on the same activity would duplicate entries.
            if (sourceData != null) {
                activity.sourcePaths.addAll(sourceData)
            }
            val nameData = currentIntent.getStringArrayListExtra("done_name_data")
            if (nameData != null) {
                activity.namePaths.addAll(nameData)
            }
            val compData = currentIntent.getStringArrayListExtra("done_comp_data")
            if (compData != null) {
                activity.compressedPaths.addAll(compData)
            }

            val originalSize = ImageFileUtils.formatByteCount(SizeStats.originalSize)
            val compressedSize = ImageFileUtils.formatByteCount(SizeStats.compressedSize)

            // For example, an original size of 500000 and a compressed size of 200000 give 300000,
            // which is shown formatted with the saved string. A zero or negative result, where
            // nothing shrank, chooses the saved_falied text instead.
            val saved = SizeStats.originalSize - SizeStats.compressedSize
            val savedSize: String
            if (saved > 0) {
                savedSize = (ImageFileUtils.formatByteCount(saved)
                        + " " + activity.resources.getString(R.string.saved))
            } else {
                savedSize = activity.resources.getString(R.string.saved_falied)
            }

            // View properties are set only here, on the main thread.
            withContext(Dispatchers.Main) {
                activity.binding.summary.originalSize.text = originalSize
                activity.binding.summary.compressedSize.text = compressedSize
                activity.binding.summary.savedText.text = savedSize

                activity.binding.recyclerView.layoutManager = LinearLayoutManager(
                    activity.applicationContext, LinearLayoutManager.HORIZONTAL, false
                )
                // PathAdapter is an inner class, so it is created through the activity instance
                // and receives the same compressedPaths list object.
                activity.adapter = activity.PathAdapter(activity.compressedPaths)
                activity.binding.recyclerView.adapter = activity.adapter

                val ab = activity.supportActionBar
                // supportActionBar is null when the activity has no action bar, and in that case
                // the title is skipped. Otherwise it reads, for example, "3 " followed by the
                // files string.
                if (ab != null) {
                    val title = (activity.compressedPaths.size.toString() + " "
                            + activity.resources.getString(R.string.files))
                    ab.title = title
                }
            }
        }
    }
}
