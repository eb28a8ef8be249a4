/*
 * Three suspend blocks, each collecting one StateFlow into a resolution dialog's views: the custom
 * percentage, the percentage level and the pixel size. Collecting a StateFlow never completes, so
 * each block runs until the scope that launched it is cancelled. The owner and completion
 * arguments play no part in the collection.
 */
package resolutiondialog

import billing.BillingListeners
import binding.PixelsBinding
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPercentageDialog
import com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPixelsDialog
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import level.PercentageLevel

/** The custom percentage: the dialog's bar and field. */
class CollectPercentageStateBlock(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<*>,
    completion: Continuation<*>?,
    private val binding: BillingListeners,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value moves the bar and rewrites the field; the cast expects Int values, so 70 sets
        // progress 70 and the text "70".
        flow.collect { percentage ->
            binding.percentageSeekBar.progress = percentage as Int
            binding.percentageInput.setText(percentage.toString())
        }
    }
}

/** The level: the dialog's radios and whether the percentage controls show. */
class CollectDialogStateBlock(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<*>,
    completion: Continuation<*>?,
    private val dialog: ResolutionPercentageDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Rendering is left to the dialog's bindPercentageState, so this block only casts each
        // value.
        flow.collect { ResolutionPercentageDialog.bindPercentageState(dialog, it as PercentageLevel) }
    }
}

/** The size in pixels: kept by the dialog, its side (width or height, by the argument) in the field. */
class CollectPixelsStateBlock(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<*>,
    completion: Continuation<*>?,
    private val dialog: ResolutionPixelsDialog,
    private val binding: PixelsBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val resolution = value as Resolution
            // The dialog stores the whole resolution before the field is set, even though the
            // field shows only one side.
            dialog.resolution = resolution
            // The nav argument picks the side: with isWidth true, 1920 x 1080 shows 1920;
            // otherwise it shows 1080.
            val side = if ((dialog.navArgs.value as PixelsDialogArgs).isWidth) resolution.width else resolution.height
            // A side of 0 shows an empty field rather than "0".
            binding.input.setText(if (side == 0) "" else side.toString())
        }
    }
}
