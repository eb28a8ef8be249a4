package result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import model.ImageItem

/** The in-app picker's result as its list of picks (none when cancelled), handed to the callback. */
class CallbackAdapter(mergeId: Int, private val callback: (List<ImageItem>) -> Unit) : ActivityResultCallback<Any?> {
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: Any?) {
        // A result of any other type throws ClassCastException.
        val activityResult = result as ActivityResult
        // A non-OK result, or an OK one without data or the extra, gives an empty list.
        val picked = if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.getParcelableArrayListExtra<ImageItem>("ImagePickerImages")
        } else null
        callback(picked.orEmpty())
    }
}
