package app.coroutines
class SaveResultContinuation(a: com.dravodex.imagecompressor.activity.ResultActivityR, u: android.net.Uri, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
