package n2

import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.ui.dialog.FastCompressDialog
import com.google.android.gms.internal.ads.id
import f2.UiState
import X2.IncludedViewBinding
import k2.DoneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import y2.ConfigurationDependencies

/** The largest target size the dialog takes, as the compress screen's size bar, in KB. */
const val MAX_SIZE_KB = 3072

/** The current target size in the file-size dialog's input. */
class FileSizeCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: id,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never ends: the current value comes first, and this runs until
        // the scope is cancelled.
        flow.collect {
            val text = it.toString()
            binding.sizeInput.setText(text)
            // Setting the text moves the cursor; it goes to the end, so after "512" the cursor
            // sits at 3.
            binding.sizeInput.setSelection(text.length)
        }
    }
}

/**
 * The file-size dialog's apply (0): an empty input or a size outside 1..3072 KB gets its message;
 * a valid one becomes the target size (the task then compresses by size) and the dialog closes.
 */
class SizeApplyClickListener(
    private val binding: id,
    private val uiState: UiState,
    private val dialog: Fragment,
    kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val messages = ConfigurationDependencies(view.context)
        // Null text and text of only spaces both become empty.
        val text = binding.sizeInput.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            messages.showMessage(R.string.enter_size)
            return
        }
        // toIntOrNull gives null for non-digits and for values past Int range, such as
        // "99999999999".
        val size = text.toIntOrNull()
        // Both bounds are inclusive: 0 and 3073 are rejected, 3072 is taken.
        if (size == null || size !in 1..MAX_SIZE_KB) {
            messages.showMessage(R.string.enter_valid_size)
            return
        }
        uiState.stateFlow.set(size)
        // Only a DoneViewModel switches to compress by size; another UiState just keeps the value.
        if (uiState is DoneViewModel) uiState.setType(DoneViewModel.TYPE_SIZE)
        // The dialog closes only on a valid size; an error leaves it open with the input kept.
        NavHostFragment.findNavController(dialog).navigateUp()
    }
}

/** The fast-compress quality on the bar and its label. */
class FastCompressCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: IncludedViewBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            // Setting progress from code also calls the bar's listener, with fromUser false.
            binding.seekBar.progress = it
            binding.seekBarInt.text = binding.root.context.getString(R.string.quality_value, it)
        }
    }
}

/** The fast-compress bar's range, set when its view is made. */
class FastCompressSetup(
    private val dialog: FastCompressDialog,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Range 0..100 for quality; when the binding is already null, nothing is set.
        dialog.binding?.seekBar?.max = 100
    }
}

/** The fast-compress bar (0): its label follows the bar. */
class SeekBarListener(kind: Int, private val binding: IncludedViewBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Every change, from the user or from code, updates the label; fromUser is not checked.
        binding.seekBarInt.text = seekBar.context.getString(R.string.quality_value, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/** The styled seek bar: steps of 5. */
object ViewUtils {
    @JvmStatic
    fun applyStyle(seekBar: SeekBar) {
        // Keys move the bar by 5: one press from 80 gives 85.
        seekBar.keyProgressIncrement = 5
    }
}
