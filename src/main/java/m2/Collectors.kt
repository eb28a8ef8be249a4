package m2

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import com.dravodex.imagecompressor.ui.compress.CompressFragment
import E3.ResizeBinding
import k2.DoneViewModel
import k2.FORMAT_JPEG
import k2.FORMAT_ORIGINAL
import k2.FORMAT_PNG
import k2.FORMAT_WEBP
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import N1.ConfigurationSectionBinding

/** The picked images: the task's title (compress or convert, from the screen's argument) and the start button's count. */
class CompressStateCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<CommonData>>,
    completion: Continuation<*>?,
    private val fragment: CompressFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Task 1 means convert; any other value, or no arguments at all, means compress.
        val convert = fragment.arguments?.getInt("task") == 1
        val viewModel = fragment.`compressViewModel$delegate`.value as DoneViewModel
        // This is set once before collecting, so the mode is known before the first count arrives.
        viewModel.setConvert(convert)
        flow.collect { files ->
            val binding = fragment.binding ?: return@collect
            // The count string is formatted with the list size, so three files give it 3.
            binding.button.text = fragment.getString(if (convert) R.string.convert_count else R.string.compress_count, files.size)
            binding.actionButton.root.findViewById<TextView>(R.id.toolbar_title).setText(if (convert) R.string.convert else R.string.compress)
        }
    }
}

/** Collects one of the screen's flows on the view's scope, rendering each value. */
open class ViewCollector<T>(
    private val flow: Flow<T>,
    private val render: (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A StateFlow never completes, so this runs until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { render(it) }
    }
}

/** A number on its bar and, in the given words, on its label. */
fun showOnBar(bar: SeekBar, label: TextView, words: Int, value: Int) {
    bar.progress = value
    // words must be a format string taking one integer.
    label.text = label.context.getString(words, value)
}

/** The quality on its bar and in words. */
class QualityCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Int>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Int>(flow, { showOnBar(section.qualitySeekBar, section.ratioText, R.string.quality_value, it) })

/** By quality or by size: the checked radio, and only the chosen bar is enabled. */
class TypeCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Int>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Int>(flow, {
    // Any type other than TYPE_SIZE counts as encoding by quality.
    val bySize = it == DoneViewModel.TYPE_SIZE
    section.jpegRadio.isChecked = !bySize
    section.pngRadio.isChecked = bySize
    section.qualitySeekBar.isEnabled = !bySize
    section.ratioText.isEnabled = !bySize
    section.sizeSeekBar.isEnabled = bySize
    section.formatText.isEnabled = bySize
})

/** The target size on its bar and in words. */
class ScaleCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Int>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Int>(flow, { showOnBar(section.sizeSeekBar, section.formatText, R.string.size_value, it) })

/** The output format on the first group's setting button. */
class FormatCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Int>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Int>(flow, {
    // Any other value, FORMAT_ORIGINAL included, shows the original label.
    binding.firstButtonGroup.firstButton.setText(
        when (it) {
            FORMAT_JPEG -> R.string.format_jpeg
            FORMAT_PNG -> R.string.format_png
            FORMAT_WEBP -> R.string.format_webp
            else -> R.string.format_original
        }
    )
})

/** A message of the view model, shown once. */
class ErrorCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Int>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Int>(flow, {
    // 0 means no message. It is also the value left after a message is shown.
    if (it != 0) {
        // Afterwards the flow is reset to 0, so a restarted collector does not repeat the message
        // and the same id can be sent again.
        Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
        (flow as flow.StateFlowSource<Int>).set(0)
    }
})

/** While a task runs the start button waits. */
class ProgressCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Boolean>(flow, { binding.button.isEnabled = !it })
