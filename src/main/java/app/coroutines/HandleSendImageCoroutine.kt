/*
 * Handles a single-image share in nested steps. On IO it reads EXTRA_STREAM and records the Uri
 * with MainActivity, then it switches to Main and opens the converter. If the extra is missing or
 * is not a Uri, nothing is recorded and the converter is not opened.
 */
package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.dravodex.imagecompressor.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleSendImageCoroutine(private val intent: Intent, private val activity: MainActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            HandleSendImageIntentCoroutine(intent, activity).invoke()
        }
    }

    class HandleSendImageIntentCoroutine(private val intent: Intent, private val activity: MainActivity) {

        suspend operator fun invoke() {
            // The as? cast turns a non-Uri extra into null instead of throwing.
            val imageUri: Uri? = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            imageUri?.let {
                MainActivity.addPickedUri(activity, it)
                withContext(Dispatchers.Main) {
                    HandleSendImageUiCoroutine(activity).invoke()
                }
            }
        }

        class HandleSendImageUiCoroutine(private val activity: MainActivity) {
            suspend operator fun invoke() {
                activity.openConverter()
            }
        }
    }
}
