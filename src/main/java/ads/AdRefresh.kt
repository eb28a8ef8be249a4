package ads

import done.DoneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A new task drops the last task's images and result, so the next screens start from the new picks. */
class AdRefresh(private val viewModel: DoneViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is cleared only when the view model is a k2.DoneViewModel; images are always
        // cleared.
        viewModel.taskFiles.value = emptyList()
        (viewModel as? k2.DoneViewModel)?.resultFlow?.set(null)
    }
}
