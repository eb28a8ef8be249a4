package sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the repository's sync on the scope it is launched in. */
class SyncAction(private val repository: SyncRepository, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Not a suspending call; it runs on the launching scope's dispatcher.
        repository.sync()
    }
}
