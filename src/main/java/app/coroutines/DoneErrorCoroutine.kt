/*
 * Deletes the photos behind the given URIs on the IO dispatcher, suspending until
 * deletePhotosCoroutine returns.
 */
package app.coroutines

import android.net.Uri
import com.dravodex.imagecompressor.activity.DoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doneErrorCoroutine(activity: DoneActivity, uriList: ArrayList<Uri?>?) {
    withContext(Dispatchers.IO) {
        deletePhotosCoroutine(activity, uriList)
    }
}
