/*
 * Handles a multi-image share. On IO it reads the EXTRA_STREAM list and records each Uri entry
 * with MainActivity, then it switches to Main and opens the converter. If the list is missing,
 * nothing is recorded and the converter stays closed.
 */
package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.dravodex.imagecompressor.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleSendMultipleImagesCoroutine(private val intent: Intent, private val activity: MainActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            HandleSendMultipleImagesIntentCoroutine(intent, activity).invoke()
        }
    }

    class HandleSendMultipleImagesIntentCoroutine(private val intent: Intent, private val activity: MainActivity) {

        suspend operator fun invoke() {
            val imageUris: ArrayList<Parcelable>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
            // An empty list, or one with no Uri entries, still opens the converter with nothing
            // added. Non-Uri entries are dropped.
            imageUris?.let { uris ->
                uris.filterIsInstance<Uri>().forEach { uri ->
                    MainActivity.addPickedUri(activity, uri)
                }
                // This runs only after every Uri in the list has been added.
                withContext(Dispatchers.Main) {
                    HandleSendMultipleImagesUiCoroutine(activity).invoke()
                }
            }
        }

        class HandleSendMultipleImagesUiCoroutine(private val activity: MainActivity) {
            suspend operator fun invoke() {
                activity.openConverter()
            }
        }
    }
}
