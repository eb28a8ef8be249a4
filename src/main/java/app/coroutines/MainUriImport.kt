/*
 * Hands each picked URI, in order, to MainActivity.addPickedUri on the IO dispatcher. Once all are
 * added, it calls openConverter on the main thread. invoke forwards the stored list and activity
 * to importUris.
 */
package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainUriImport(private val uris: List<Uri>, private val activity: MainActivity, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importUris(uris, activity)
    suspend fun importUris(uris: List<Uri>, activity: MainActivity) {
        withContext(Dispatchers.IO) {
            val mSize = uris.size
            // An empty list adds nothing, but openConverter is still called.
            for (i in 0 until mSize) {
                val uri = uris[i]
                activity.addPickedUri(uri)
            }
            withContext(Dispatchers.Main) {
                activity.openConverter()
            }
        }
    }
}
