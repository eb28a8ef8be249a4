/*
 * Reads the image files of the app's folder in public Pictures into a sortable, selectable list,
 * then deletes, shares or copies the selection into a user-picked folder. Below30ViewModel holds
 * the data: load fills entries, sortBy orders them and publishes the grid items, and each
 * selection change replaces the selected list. The collector classes run as coroutine bodies that
 * copy those values into ResultFragment's items, adapter and views. The adapter and click
 * listeners call back into the view model.
 */
package v2

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.helper.model.result.ScopedList
import com.dravodex.imagecompressor.ui.result.below30.ResultFragment
import g2.ImageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import u2.ResultEntry
import u2.ResultMessage
import u2.ResultViewModel
import kotlin.coroutines.Continuation
import java.io.File

/** The component that ResultFragment's inject code casts to. */
interface Below30FragmentComponent

/**
 * The result list below Android 11: the files in the app's folder in Pictures, the sort in force,
 * the selection, deleting the selection and saving it into a chosen folder.
 */
class Below30ViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Emits one ResultMessage after each delete and each save, carrying the count for the toast.
     */
    @JvmField val events = P5.MutableQ_2<Any>()
    @JvmField val stateFlow = P5.MutableX_2<List<ScopedList>>(emptyList())
    @JvmField val loading = P5.MutableX_2(false)
    @JvmField val emptyState = P5.MutableX_2(false)
    /**
     * Membership tests on this list use equality, so toggling and the check marks rely on how
     * ScopedList compares items.
     */
    @JvmField val selected = P5.MutableX_2<List<ScopedList>>(emptyList())
    /**
     * Keeps each item's file length, modification time and mime type beside it, for
     * ResultViewModel.sorted and for saveTo.
     */
    private var entries: List<ResultEntry> = emptyList()
    /**
     * Reused by load, so a reread keeps the last chosen order.
     */
    private var sort = ResultViewModel.SORT_NEWEST

    /** The app's folder of results. */
    val folder: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CS Image Compressor")

    fun load() {
        loading.value = true
        // listFiles returns null when the folder is missing or unreadable, which becomes an empty
        // list; subfolders are skipped.
        entries = (folder.listFiles() ?: emptyArray()).filter { it.isFile }.map { file ->
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Only the header is decoded; a file that is not an image ends up with a width and
            // height of -1 in its Resolution.
            BitmapFactory.decodeFile(file.path, bounds)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""
            ResultEntry(ScopedList(file.name, Resolution(bounds.outWidth, bounds.outHeight),
                Formatter.formatShortFileSize(getApplication(), file.length()), Uri.fromFile(file)),
                file.length(), file.lastModified(), mime)
        }
        // Selected items whose file uri no longer appears, such as deleted files, drop out of the
        // selection; the kept ones remain the earlier instances.
        val names = entries.map { it.item.uriPath }.toSet()
        selected.value = selected.value.filter { it.uriPath in names }
        sortBy(sort)
        loading.value = false
    }

    fun sortBy(order: Int) {
        sort = order
        entries = ResultViewModel.sorted(entries, order)
        stateFlow.value = entries.map { it.item }
        emptyState.value = entries.isEmpty()
    }

    fun toggle(item: ScopedList) {
        // An item already selected is removed, otherwise appended: toggling A, B, then A again
        // leaves only B.
        selected.value = if (item in selected.value) selected.value - item else selected.value + item
    }

    fun selectAll() {
        selected.value = stateFlow.value
    }

    fun deselect() {
        selected.value = emptyList()
    }

    /** Deletes the selected files (the app's own, so no request is needed) and reads the folder again. */
    fun deleteSelected() {
        // Only files that delete reports as removed are counted, so with 3 selected and one
        // failing, the message says 2.
        val count = selected.value.count { File(it.uriPath.path!!).delete() }
        deselect()
        // The selection is emptied before the reread, so nothing stays checked after a delete.
        load()
        events.tryEmit(ResultMessage(R.string.delete_successfully, count))
    }

    /** Content uris of the selection, for sharing. */
    fun shareUris(): ArrayList<Uri> = selected.value.mapTo(ArrayList()) {
        // Receiving apps get content uris instead of file uris; getUriForFile throws when a file
        // lies outside the provider's configured paths.
        FileProvider.getUriForFile(getApplication(), "com.dravodex.imagecompressor.provider", File(it.uriPath.path!!))
    }

    /** Copies the selection into a picked folder (a document tree) and tells how many were saved. */
    fun saveTo(tree: Uri) {
        val resolver = getApplication<Application>().contentResolver
        // createDocument needs a document uri for the folder itself rather than the tree uri, so
        // the tree's root document id is turned into one.
        val parent = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree,
            android.provider.DocumentsContract.getTreeDocumentId(tree))
        val mimes = entries.associate { it.item.uriPath to it.mime }
        val saved = selected.value.count { item ->
            try {
                val target = android.provider.DocumentsContract.createDocument(resolver, parent,
                    mimes[item.uriPath] ?: "image/*", item.name)!!
                File(item.uriPath.path!!).inputStream().use { input ->
                    resolver.openOutputStream(target)!!.use { input.copyTo(it) }
                }
                true
            } catch (e: Exception) {
                // A null document fails the non-null assertion. That failure, like any other for
                // one item, is passed to A2.AdsHelper.logException and counted as not saved, and
                // the other items are still tried.
                A2.AdsHelper.logException(e)
                false
            }
        }
        events.tryEmit(ResultMessage(R.string.images_saved, saved))
    }
}

/** The producers of ResultFragment's view model: 0 the store, 1 the default arguments, 2 the factory. */
class Below30StoreProvider(private val fragment: ResultFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.viewModelStore
        1 -> fragment.arguments
        else -> fragment.defaultViewModelProviderFactory
    }
}

/** Reads the folder when the screen opens. */
class Below30InitLoader(private val viewModel: Below30ViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/** Reads the folder again, with the selection cleared, when the screen is gone. */
class Below30RefreshLoader(private val viewModel: Below30ViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Deselecting first means load has no selection to carry over.
        viewModel.deselect()
        viewModel.load()
    }
}

/** Shows the view model's messages. */
class Below30EventCollector(
    private val owner: LifecycleOwner, private val events: Flow<Any>, completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            if (event is ResultMessage) {
                val context = binding.rootView.context
                // The count fills the string's format argument, so saving 4 of 5 files shows the
                // images_saved text formatted with 4.
                Toast.makeText(context, context.getString(event.text, event.count), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Puts the sorted list into the fragment's items. */
class Below30StateCollector(
    private val owner: LifecycleOwner, private val state: StateFlow<List<ScopedList>>, completion: Continuation<*>?,
    private val fragment: ResultFragment, private val binding: N1.FragmentResultBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { list ->
            fragment.items.clear()
            fragment.items.addAll(list)
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}

/** Shows the progress bar while the folder is read, and the selection count. */
class Below30FlowCollector(
    private val owner: LifecycleOwner, private val loading: Flow<Boolean>, completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding, private val fragment: ResultFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The selection is collected in a child coroutine because the collect below suspends this
        // one while it runs; this way both flows are followed side by side.
        scope.launch {
            fragment.viewModel.selected.collect {
                binding.selectionCount.text = it.size.toString()
                // A full redraw is needed because each row reads its check mark from
                // selected.value only when it is bound.
                fragment.adapter?.notifyDataSetChanged()
            }
        }
        loading.collect { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

/** Shows the empty-folder text. */
class Below30EmptyCollector(
    private val owner: LifecycleOwner, private val empty: StateFlow<Boolean>, completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        empty.collect { binding.emptyText.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

/** The grid of ResultFragment's items; a tap selects or deselects. */
class Below30Adapter(private val fragment: ResultFragment) : RecyclerView.Adapter<ImageAdapter.Holder>() {
    override fun getItemCount() = fragment.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))

    override fun onBindViewHolder(holder: ImageAdapter.Holder, position: Int) {
        val item = fragment.items[position] as ScopedList
        holder.name.text = item.name
        holder.details.text = item.size
        holder.check.isChecked = item in fragment.viewModel.selected.value
        fragment.glideUtil?.load(item.uriPath.toString(), holder.image)
        // A tap only changes the selection; the redraw comes from the selected collector in
        // Below30FlowCollector.
        holder.itemView.setOnClickListener { fragment.viewModel.toggle(item) }
    }
}

/** The sorts (0-6, newest to type) and deselect (7). */
class Below30ItemClickListener(private val viewModel: Below30ViewModel, private val kind: Int) : View.OnClickListener {
    /**
     * Kinds 0 to 6 go to sortBy as the order value itself, so kind 3 sorts with order 3; kind 7
     * clears the selection.
     */
    override fun onClick(view: View) = if (kind == 7) viewModel.deselect() else viewModel.sortBy(kind)
}

/** 0 select all, 1 share the selection, 2 home. */
class Below30ClickListener(private val fragment: ResultFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when {
            // Select all and home are checked first and work with an empty selection; any other
            // kind shares, which needs at least one selected item.
            kind == 0 -> viewModel.selectAll()
            kind == 2 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.home_fragment, false)
            viewModel.selected.value.isEmpty() -> fragment.baseUtil.showMessage(R.string.no_image_select)
            else -> fragment.baseUtil.forward(viewModel.shareUris())
        }
    }
}

/** Save (view model first: a folder is picked, then saved into) or delete (fragment first) the selection. */
class Below30LaunchClickListener private constructor(
    private val viewModel: Below30ViewModel, private val fragment: ResultFragment, private val save: Boolean,
) : View.OnClickListener {
    /**
     * The two constructors differ only in argument order: with the view model first, the listener
     * saves; with the fragment first, it deletes.
     */
    constructor(viewModel: Below30ViewModel, fragment: ResultFragment) : this(viewModel, fragment, true)
    constructor(fragment: ResultFragment, viewModel: Below30ViewModel) : this(viewModel, fragment, false)

    override fun onClick(view: View) {
        when {
            viewModel.selected.value.isEmpty() -> fragment.baseUtil.showMessage(R.string.no_image_select)
            // The document-tree picker returns a tree uri, the kind of uri saveTo takes.
            save -> fragment.requestLauncher.a(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            else -> viewModel.deleteSelected()
        }
    }
}
