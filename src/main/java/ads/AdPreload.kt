package ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A new task has the interstitial loaded ahead of its screens. */
class AdPreload(private val viewModel: AdViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; only the loader is called.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loader.load()
}
