package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.ResultActivityR
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The smallest form of the saved results' save-to-folder job (issue 11 joins SaveResultContinuation.kt
 * and its saveResult); the pending ResultActivityR never starts it.
 */
class SaveResultContinuation(private val activity: ResultActivityR, private val uri: Uri, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
