/*
 * Adds the images returned by a picker Intent to a ConverterActivity, then refreshes its screen.
 * On the IO dispatcher it passes either the Intent's single data URI or every clip-data item to
 * ConverterActivity.addPickedUri. On the main thread it then hides the progress view, redraws the
 * adapter and refreshes the selection state.
 */
package app.coroutines

import android.content.Intent
import com.dravodex.imagecompressor.activity.ConverterActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addPickedImages(data: Intent, activity: ConverterActivity) {
    withContext(Dispatchers.IO) {
        try {
            val clipData = data.clipData
            // Several picked items arrive as clip data; a single pick leaves clip data null and
            // carries its URI as the Intent's data.
            if (clipData == null) {
                ConverterActivity.addPickedUri(activity, data.getData())
            } else {
                val count = clipData.itemCount
                for (i in 0 until count) {
                    ConverterActivity.addPickedUri(activity, clipData.getItemAt(i).uri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // This runs after the catch, so a failure while adding still hides the progress view and
        // refreshes the list.
        withContext(Dispatchers.Main) {
            activity.dismissProgressDialog(activity.binding.progressTag.progress)
            activity.imageAdapter?.let {
                it.notifyDataSetChanged()
            }
            activity.refreshSelectionState()
        }
    }
}
