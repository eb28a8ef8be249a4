package o2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.SavedStorageList
import E3.PresetBinding
import g2.StorageListAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/** The saved folders into the export result dialog's list; with none, the "no folder yet" text. */
class ResultCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<SavedStorageList>>,
    completion: Continuation<*>?,
    private val binding: PresetBinding,
    private val adapter: StorageListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting never ends; the current list comes first, then every change until the scope
        // is cancelled.
        flow.collect { folders ->
            adapter.submit(folders)
            // !! throws if the layout lacks text_no_folder; the text hides again once folders
            // appear.
            binding.root.findViewById<View>(R.id.text_no_folder)!!.visibility =
                if (folders.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

/** How many selected images the export will save. */
class ResultLoader(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: PresetBinding,
    private val adapter: StorageListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { count ->
            val text = binding.root.findViewById<TextView>(R.id.text_export_count)!!
            text.text = text.context.getString(R.string.export_count, count)
        }
    }
}

/** Each change of the saved folders lists them again in the export done dialog. */
class DoneCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<SavedStorageList>>,
    completion: Continuation<*>?,
    private val dialog: com.dravodex.imagecompressor.ui.dialog.export.ExportDoneDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emission passes the whole list again, not just the change.
        flow.collect { com.dravodex.imagecompressor.ui.dialog.export.ExportDoneDialog.showStorageList(dialog, it) }
    }
}

/** The saved folders, the chosen one marked, into the export settings dialog's list. */
class SettingsCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<Pair<SavedStorageList, Boolean>>>,
    completion: Continuation<*>?,
    private val dialog: com.dravodex.imagecompressor.ui.dialog.export.ExportSettingsDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null adapter drops that emission; a later one fills the list.
        flow.collect { dialog.adapter?.submit(it) }
    }
}
