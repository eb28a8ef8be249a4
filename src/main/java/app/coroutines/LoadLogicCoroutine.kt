/*
 * Reads two string lists from the launching intent on the IO dispatcher and appends them to the
 * activity's lists. Then, on the main thread, it attaches a horizontal adapter over selectedNames
 * and refreshes the selection state.
 */
package app.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imagecompressor.activity.ConverterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLogic(activity: ConverterActivity) {
    withContext(Dispatchers.IO) {
        val sour = activity.intent.getStringArrayListExtra("main_sou_data")
        // A missing extra leaves the list unchanged. addAll appends, so calling this again adds
        // duplicate entries.
        if (sour != null) activity.selectedNames.addAll(sour)
        val name = activity.intent.getStringArrayListExtra("main_name_data")
        if (name != null) activity.selectedPaths.addAll(name)
        withContext(Dispatchers.Main) {
            activity.binding.content.recyclerView.layoutManager =
                LinearLayoutManager(activity.applicationContext, LinearLayoutManager.HORIZONTAL, false)
            activity.imageAdapter = activity.ImagePathAdapter(activity.selectedNames)
            activity.binding.content.recyclerView.adapter = activity.imageAdapter
            activity.refreshSelectionState()
        }
    }
}
