package task

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** At a new task's start: the copies the last task's picks left in the app's cache are deleted. */
class ScanTask(private val taskUtil: TaskUtil, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole picked folder is deleted, so no earlier copy path stays valid.
        taskUtil.clearPicked()
    }
}
