/*
 * Replaces MainActivity's picked images with the result of a picker intent. On IO it clears
 * sourceData and nameData. It then adds each ClipData item's Uri, or, when there is no ClipData,
 * the single intent.data. Finally it opens the converter on Main. Unlike the share handlers, this
 * path always opens the converter.
 */
package app.coroutines

import android.content.ClipData
import android.content.Intent
import com.dravodex.imagecompressor.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultipleConverterCoroutine(
    private val intent: Intent,
    private val activity: MainActivity
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            MultipleConverterClipCoroutine(intent, activity).invoke()
        }
    }

    class MultipleConverterClipCoroutine(
        private val intent: Intent,
        private val activity: MainActivity
    ) {

        suspend operator fun invoke() {
            // Clearing both lists first makes this pick replace earlier contents instead of adding
            // to them.
            activity.sourceData.clear()
            activity.nameData.clear()
            val mClipData: ClipData? = intent.clipData
            if (mClipData == null) {
                // A single pick comes as intent.data with no ClipData. It may be null and is
                // passed on unchanged.
                MainActivity.addPickedUri(activity, intent.data)
            } else {
                // Example: three selected images give an itemCount of 3, so the items at indices
                // 0, 1 and 2 are added in that order.
                for (i in 0 until mClipData.itemCount) {
                    val uri = mClipData.getItemAt(i).uri
                    MainActivity.addPickedUri(activity, uri)
                }
            }
            withContext(Dispatchers.Main) {
                MultipleConverterUiCoroutine(activity).invoke()
            }
        }
    }

    class MultipleConverterUiCoroutine(private val activity: MainActivity) {
        suspend operator fun invoke() {
            activity.openConverter()
        }
    }
}
