package k2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.ui.common.loading.CompressLoadingFragment
import com.dravodex.imagecompressor.ui.common.loading.ResizeLoadingFragment
import com.google.android.gms.internal.ads.id
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/** Images done of all, on the bar and in words; each count also goes to [step]. */
private suspend fun showProgress(flow: StateFlow<Int>, fragment: androidx.fragment.app.Fragment, binding: id,
                                 viewModel: DoneViewModel, step: (Int) -> Unit) {
    // Collecting a StateFlow never ends on its own; it stops only when the launching scope is
    // cancelled. Quick updates may be merged, so a count can be skipped.
    flow.collect { count ->
        val total = viewModel.taskFiles.value.size
        step(count)
        // max is set before progress, since ProgressBar clamps progress to the current max.
        binding.progressBar.max = total
        binding.progressBar.progress = count
        binding.progressText.text = fragment.getString(R.string.loading_progress, count, total)
    }
}

/** When the result comes, hides the bar's group and goes on to Done from [destination] (through the interstitial). */
private suspend fun goToDoneOnResult(flow: StateFlow<TaskResult?>, binding: id, fragment: androidx.fragment.app.Fragment, destination: Int) {
    flow.collect { result ->
        if (result != null) {
            // Null, the value until a task ends, is passed over. A StateFlow hands a new collector
            // its current value, so a view made after the result goes on at once.
            binding.z.visibility = View.INVISIBLE
            A2.AdsHelper.show(fragment, destination, androidx.navigation.ActionOnlyNavDirections(R.id.action_loading_to_done))
        }
    }
}

/** Shows the running task's progress: images done of all, on the bar and in words. */
class CompressJob(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val fragment: CompressLoadingFragment,
    private val binding: id,
    private val viewModel: DoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showProgress(flow, fragment, binding, viewModel) { fragment.loadingStep = it }
}

/** When the task's result comes, goes on to the Done screen (through the interstitial). */
class CompressResultJob(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<TaskResult?>,
    completion: Continuation<*>?,
    private val binding: id,
    private val fragment: CompressLoadingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        goToDoneOnResult(flow, binding, fragment, R.id.compress_loading_fragment)
}

/** The resize task's progress, as CompressJob shows it. */
class ResizeJob(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: id,
    private val viewModel: DoneViewModel,
    private val fragment: ResizeLoadingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showProgress(flow, fragment, binding, viewModel) { fragment.loadingStep = it }
}

/** When the resize task's result comes, goes on to the Done screen (through the interstitial). */
class ResizeResultJob(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<TaskResult?>,
    completion: Continuation<*>?,
    private val binding: id,
    private val fragment: ResizeLoadingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        goToDoneOnResult(flow, binding, fragment, R.id.resize_loading_fragment)
}

/** Each time the Done screen's view is made: asks for a fresh banner. */
class DoneViewModelLaunch(
    private val viewModel: DoneViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call stores a new number, so the StateFlow emits even when the previous request is
        // still the current value.
        viewModel.adLoadFlow.set(viewModel.adLoadFlow.value + 1)
    }
}

/** Copies the task's saved images into the chosen folder (a document tree) and tells how many were copied. */
class SaveToFolderJob(
    private val viewModel: DoneViewModel,
    private val tree: android.net.Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.application
        val resolver = context.contentResolver
        // The tree's root document is the parent of every copy.
        val parent = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree,
            android.provider.DocumentsContract.getTreeDocumentId(tree))
        var saved = 0
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            for (result in viewModel.doneList.value) {
                try {
                    // A null document skips the image without counting it; the MIME type comes
                    // from the saved file's header.
                    val target = android.provider.DocumentsContract.createDocument(resolver, parent,
                        mimeOf(sourceFormat(result.path)), result.name) ?: continue
                    resolver.openOutputStream(target)!!.use { out -> java.io.File(result.path).inputStream().use { it.copyTo(out) } }
                    saved++
                } catch (e: Exception) {
                    // One file's failure is logged and the rest still copy; saved counts only
                    // finished copies.
                    A2.AdsHelper.logException(e)
                }
            }
        }
        // Shown once, after all files, even when the count is 0.
        android.widget.Toast.makeText(context, context.getString(R.string.images_saved, saved), android.widget.Toast.LENGTH_SHORT).show()
    }
}
