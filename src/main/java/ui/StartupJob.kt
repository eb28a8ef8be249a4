package ui

import com.dravodex.imagecompressor.activity.BatchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The batch options' first state: 50% quality, a 100 KB target, and their texts. */
class StartupJob(private val activity: BatchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.batchContent.apply {
            // Texts are set directly too, since a seek bar does not call its listener when
            // progress already holds that value.
            percentageSeekbar.progress = 50
            compressProgressValueText.text = "50%"
            specificSeekbar.progress = 100
            fileSizeValueText.text = "100 KB"
        }
    }
}
