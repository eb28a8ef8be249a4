package c3

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.ResizerActivity

/** The system picker's and the documents picker's images go where the in-app picker's go. */
class PickerResultCallback(private val activity: ResizerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result delivers an empty list, and deliver is called either way.
        activity.photoLoader.deliver(c.f_2.uris(result))
    }
}
