package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MainUriImport {
    suspend fun importUris(uris: List<Uri>, activity: MainActivity) {
        withContext(Dispatchers.IO) {
            val mSize = uris.size
            // URIs are added in the order picked; an empty list still opens the converter.
            for (i in 0 until mSize) {
                val uri = uris[i]
                activity.addPickedUri(uri)
            }
            // The converter is opened only after every URI has been added.
            withContext(Dispatchers.Main) {
                activity.openConverter()
            }
        }
    }
}
