package c3

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.ResizerActivity

/** TODO(cropper): the cropped photo replaces the selected one. */
class CropResultCallback(private val activity: ResizerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
