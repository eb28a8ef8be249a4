/*
 * Keeps the saved folders in a state flow and stores them as a JSON array of uri and folder pairs
 * in a private preferences file. The flow is read from storage once, when StorageFolders is built.
 */
package T1

import android.content.Context
import com.dravodex.imagecompressor.helper.model.SavedStorageList
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** The folders the user gave the app to save into, kept across starts. */
class SharedRepository(context: Context) {
    @JvmField val storage = StorageFolders(context)
}

/** The saved folders as a flow, stored in the app's preferences. */
class StorageFolders(context: Context) {
    private val prefs = context.getSharedPreferences("storage_folders", Context.MODE_PRIVATE)
    /**
     * Property initializers run top to bottom, so prefs must stay above this line for read() to
     * find it set.
     */
    @JvmField val flow = MutableStateFlow(read())

    fun add(folder: SavedStorageList) {
        // A folder whose uriPath is already listed is dropped, so each uri appears at most once.
        if (flow.value.none { it.uriPath == folder.uriPath }) {
            flow.value = flow.value + folder
            val array = JSONArray()
            flow.value.forEach { array.put(JSONObject().put("uri", it.uriPath).put("folder", it.folderPath)) }
            prefs.edit().putString(KEY, array.toString()).apply()
        }
    }

    private fun read(): List<SavedStorageList> {
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            SavedStorageList(item.getString("uri"), item.getString("folder"))
        }
    }

    private companion object {
        const val KEY = "folders"
    }
}
