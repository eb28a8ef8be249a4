package P1

import android.content.Context
import com.dravodex.imagecompressor.helper.model.SavedStorageList
import T1.SharedRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The export settings: the saved folders, each with whether it is the chosen export folder (kept across starts). */
class ExportDatabase(context: Context, private val repository: SharedRepository) {
    private val prefs = context.getSharedPreferences("export", Context.MODE_PRIVATE)
    /**
     * Empty until load runs.
     */
    @JvmField val settingsFlow = MutableStateFlow<List<Pair<SavedStorageList, Boolean>>>(emptyList())

    /** Reads the saved folders and the chosen one. */
    fun load() {
        val chosen = prefs.getString(KEY, null)
        // A folder is chosen only if its uriPath equals the stored one; with nothing stored, every
        // folder is false.
        settingsFlow.value = repository.storage.flow.value.map { it to (it.uriPath == chosen) }
    }

    /** Makes the folder the chosen export folder. */
    fun save(folder: SavedStorageList) {
        // commit writes before returning, so the load below already reads the new choice.
        prefs.edit().putString(KEY, folder.uriPath).commit()
        load()
    }

    private companion object {
        const val KEY = "export_folder"
    }
}

/** Stores the tapped folder as the export folder, in the background. */
class SaveStorageBlock(private val db: ExportDatabase, private val folder: SavedStorageList, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = db.save(folder)
}
