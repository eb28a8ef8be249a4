package u2

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.helper.model.result.ScopedList
import com.dravodex.imagecompressor.ui.result.ResultFragmentR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Shows the list in the adapter and acts on the view model's events (messages, a folder to pick). */
class ResultUrisCollector(
    private val owner: LifecycleOwner,
    private val events: Flow<Any>,
    completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
    private val fragment: ResultFragmentR,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is collected in a child job, because events.collect below suspends this
        // coroutine.
        scope.launch { fragment.viewModel.images.collect { fragment.adapter?.submit(it) } }
        events.collect { event ->
            when (event) {
                is ResultMessage -> Toast.makeText(fragment.requireContext(),
                    fragment.getString(event.text, event.count), Toast.LENGTH_SHORT).show()
                // PickFolder is matched by identity, as it is a single object.
                PickFolder -> fragment.requestLauncher.a(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            }
        }
    }
}

/** Shows the progress bar while the list loads. */
class ResultStateCollector(
    private val owner: LifecycleOwner,
    private val loading: Flow<Boolean>,
    completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
    private val fragment: ResultFragmentR,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // GONE rather than INVISIBLE, so the layout closes the space the bar took.
        loading.collect { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

/** Shows how many images are selected and marks them in the list. */
class ResultSelectionCollector(
    private val owner: LifecycleOwner,
    private val selected: Flow<List<ScopedList>>,
    completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
    private val fragment: ResultFragmentR,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The count and the marks come from the same emission, so they always agree.
        selected.collect { items ->
            binding.selectionCount.text = items.size.toString()
            // With no adapter yet, the count still updates but nothing is marked.
            fragment.adapter?.setSelected(items)
        }
    }
}

/** Shows the empty-list text when there is no result. */
class ResultErrorCollector(
    private val owner: LifecycleOwner,
    private val empty: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: N1.FragmentResultBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Visible only while the flow holds true.
        empty.collect { binding.emptyText.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

/** Reads the list again, in the view model's scope. */
class ResultLoadAction(private val viewModel: ResultViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the reload ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reload()
}

/** Saves the selection into the chosen folder. */
class SaveFolderBlock(private val viewModel: ResultViewModel, private val uriPath: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The folder arrives as a string and is parsed back into a uri here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveTo(android.net.Uri.parse(uriPath))
}
