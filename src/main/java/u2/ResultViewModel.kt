package u2

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.format.Formatter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.helper.model.result.ScopedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** A saved result with what the sorts need beside its display form. */
class ResultEntry(@JvmField val item: ScopedList, val bytes: Long, val date: Long, val mime: String)

/** One-shot events of the result screen: a message (with a count), or a request to pick a folder. */
class ResultMessage(@JvmField val text: Int, @JvmField val count: Int)
/**
 * A single object, so collectors match it by identity.
 */
object PickFolder

/**
 * The result list on Android 11 and later: the app's saved images read from MediaStore, the
 * sort in force, the selection, and saving the selection into a chosen folder.
 */
class ResultViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built with this model, so the loader reads into this model.
     */
    @JvmField val dependencies = ResultDependencies(this)
    @JvmField val images = P5.MutableX_2<List<ScopedList>>(emptyList())
    @JvmField val events = P5.MutableQ_2<Any>()
    @JvmField val loadingState = P5.MutableX_2(false)
    @JvmField val selectedImages = P5.MutableX_2<List<ScopedList>>(emptyList())
    @JvmField val errorState = P5.MutableX_2(false)
    /** How many images a save would write: the size of the selection. */
    @JvmField val flow = P5.MutableX_2(0)
    /**
     * Kept in the sort in force; images always holds its items in the same order.
     */
    private var entries: List<ResultEntry> = emptyList()
    var sort = SORT_NEWEST
        private set
    var folder: String? = null
        private set

    /** Reads the saved images again, keeping the sort and the selection of those still there. */
    suspend fun reload() {
        loadingState.value = true
        // Only the MediaStore query runs on IO; the rest stays on the caller's dispatcher.
        entries = withContext(Dispatchers.IO) { query() }
        // Matched by uri, because a reload builds new item objects.
        val uris = entries.map { it.item.uriPath }.toSet()
        // Selected images that are gone since the last read drop out of the selection.
        setSelection(selectedImages.value.filter { it.uriPath in uris })
        refresh()
        loadingState.value = false
    }

    /** Shows the entries in the sort in force. */
    fun refresh() {
        // entries is stored sorted, so saveTo and the next reload start from this order.
        entries = sorted(entries, sort)
        images.value = entries.map { it.item }
        errorState.value = entries.isEmpty()
    }

    fun sortBy(order: Int) {
        // Any int is taken; sorted treats anything outside 0-5 as the type order.
        sort = order
        refresh()
    }

    fun toggle(item: ScopedList) {
        val selected = selectedImages.value
        // Membership uses ScopedList equality; minus removes only the first match.
        setSelection(if (item in selected) selected - item else selected + item)
    }

    /**
     * Selects what is shown, which is every entry.
     */
    fun selectAll() = setSelection(images.value)

    fun deselect() = setSelection(emptyList())

    private fun setSelection(items: List<ScopedList>) {
        selectedImages.value = items
        // Every change of the selection goes through here, so flow always holds its size.
        flow.value = items.size
    }

    fun submitEvent(event: Any) {
        // A folder choice is stored and not emitted; every other event goes to the screen.
        if (event is U1.FolderSelected) folder = event.folderPath else events.tryEmit(event)
    }

    /** Copies the selected images into the folder (a document tree) and tells how many were saved. */
    suspend fun saveTo(treeUri: Uri) {
        val resolver = getApplication<Application>().contentResolver
        // The tree's root document is the parent of each new file.
        val parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        // Lookup by uri gives each selected item its mime type.
        val byUri = entries.associateBy { it.item.uriPath }
        var saved = 0
        withContext(Dispatchers.IO) {
            for (item in selectedImages.value) {
                try {
                    val mime = byUri[item.uriPath]?.mime ?: "image/*"
                    // When the provider creates no document, the item is skipped and not counted.
                    val target = DocumentsContract.createDocument(resolver, parent, mime, item.name) ?: continue
                    // A null stream throws; it is logged and the item is not counted.
                    resolver.openInputStream(item.uriPath)!!.use { input ->
                        resolver.openOutputStream(target)!!.use { input.copyTo(it) }
                    }
                    // Counted only once the copy has finished.
                    saved++
                } catch (e: Exception) {
                    A2.AdsHelper.logException(e)
                }
            }
        }
        // Reports what was saved, e.g. 3 when one of 4 selected images failed.
        events.tryEmit(ResultMessage(R.string.images_saved, saved))
    }

    /** The app's results: the images under its folder in Pictures. */
    private fun query(): List<ResultEntry> {
        val resolver = getApplication<Application>().contentResolver
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT)
        val list = ArrayList<ResultEntry>()
        // Only images whose relative path starts with RESULT_FOLDER, subfolders included.
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
            MediaStore.Images.Media.RELATIVE_PATH + " LIKE ?", arrayOf("$RESULT_FOLDER%"), null)?.use { c ->
            while (c.moveToNext()) {
                // The content uri is built from _ID, column 0.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0))
                val bytes = c.getLong(2)
                // Column indexes follow the order of the columns array.
                val item = ScopedList(c.getString(1), Resolution(c.getInt(5), c.getInt(6)),
                    Formatter.formatShortFileSize(getApplication(), bytes), uri)
                // A missing mime type becomes empty, which comes first in the type order.
                list.add(ResultEntry(item, bytes, c.getLong(3), c.getString(4) ?: ""))
            }
        }
        return list
    }

    companion object {
        /**
         * These values equal ResultViewClickListener's kinds minus 2.
         */
        const val SORT_NEWEST = 0
        const val SORT_OLDEST = 1
        const val SORT_LARGEST = 2
        const val SORT_SMALLEST = 3
        const val SORT_NAME_ASC = 4
        const val SORT_NAME_DESC = 5
        const val SORT_TYPE = 6

        /** Where the app saves its results, relative to the shared storage. */
        @JvmField val RESULT_FOLDER = Environment.DIRECTORY_PICTURES + File.separator + "CS Image Compressor" + File.separator

        /** The seven orders of the result lists. */
        @JvmStatic
        fun sorted(entries: List<ResultEntry>, order: Int): List<ResultEntry> = when (order) {
            // Sorts are stable, so entries with the same key keep their earlier order.
            SORT_NEWEST -> entries.sortedByDescending { it.date }
            SORT_OLDEST -> entries.sortedBy { it.date }
            SORT_LARGEST -> entries.sortedByDescending { it.bytes }
            SORT_SMALLEST -> entries.sortedBy { it.bytes }
            // Names compare lowercased, so "b.jpg" follows "A.jpg".
            SORT_NAME_ASC -> entries.sortedBy { it.item.name.lowercase() }
            SORT_NAME_DESC -> entries.sortedByDescending { it.item.name.lowercase() }
            else -> entries.sortedWith(compareBy({ it.mime }, { it.item.name.lowercase() }))
        }
    }
}

/** What the result screen needs at its start: the loader of the list. */
class ResultDependencies(viewModel: ResultViewModel) {
    /**
     * One loader per model, made with it.
     */
    @JvmField val loader = ResultLoader(viewModel)
}

/** Starts reading the list in the view model's scope. */
class ResultLoader(private val viewModel: ResultViewModel) {
    fun load() {
        // Runs in viewModelScope, so the load outlives a configuration change and stops when the
        // model is cleared.
        viewModel.viewModelScope.launch(A2.AdsHelper.dispatcher) { viewModel.reload() }
    }
}
