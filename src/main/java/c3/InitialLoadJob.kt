package c3

import com.dravodex.imagecompressor.activity.ResizerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the resizer's starting options: the compression level and the keep-EXIF choice. */
class InitialLoadJob(private val activity: ResizerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.resizer.apply {
            // Setting progress runs CompressSeekListener only when the value changes, so the text
            // is also set here for the case where it doesn't.
            compressSeekBar.progress = activity.quality
            progressText.text = activity.quality.toString()
            exifSwitch.isChecked = activity.keepExif
        }
    }
}
