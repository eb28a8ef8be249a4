package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext

/**
 * scope.launch under the code's name ; cameraImagePath is the
 * camera's pending output file (IntentFactory sets it with AsyncHelpers.capturedImagePath).
 */
object CoroutineLauncher {
    @JvmField
    var cameraImagePath: String? = null

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
