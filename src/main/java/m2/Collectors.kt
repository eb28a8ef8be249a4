package m2

import android.view.View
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
        val convert = fragment.arguments?.getInt("task") == 1
        val viewModel = fragment.`compressViewModel$delegate`.value as DoneViewModel
        viewModel.setConvert(convert)
        flow.collect { files ->
            val binding = fragment.binding ?: return@collect
            binding.button.text = fragment.getString(if (convert) R.string.convert_count else R.string.compress_count, files.size)
            binding.actionButton.root.findViewById<TextView>(R.id.toolbar_title).setText(if (convert) R.string.convert else R.string.compress)
        }
    }
}

/** The quality on its bar and in words. */
class QualityCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            section.qualitySeekBar.progress = it
            section.ratioText.text = section.root.context.getString(R.string.quality_value, it)
        }
    }
}

/** By quality or by size: the checked radio, and only the chosen bar is enabled. */
class TypeCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            val bySize = it == DoneViewModel.TYPE_SIZE
            section.jpegRadio.isChecked = !bySize
            section.pngRadio.isChecked = bySize
            section.qualitySeekBar.isEnabled = !bySize
            section.ratioText.isEnabled = !bySize
            section.sizeSeekBar.isEnabled = bySize
            section.formatText.isEnabled = bySize
        }
    }
}

/** The target size on its bar and in words. */
class ScaleCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            section.sizeSeekBar.progress = it
            section.formatText.text = section.root.context.getString(R.string.size_value, it)
        }
    }
}

/** The output format on the first group's setting button. */
class FormatCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            binding.firstButtonGroup.firstButton.setText(
                when (it) {
                    FORMAT_JPEG -> R.string.format_jpeg
                    FORMAT_PNG -> R.string.format_png
                    FORMAT_WEBP -> R.string.format_webp
                    else -> R.string.format_original
                }
            )
        }
    }
}

/** A message of the view model, shown once. */
class ErrorCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            if (it != 0) {
                Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
                (flow as flow.StateFlowSource<Int>).set(0)
            }
        }
    }
}

/** While a task runs the start button waits. */
class ProgressCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { binding.button.isEnabled = !it }
    }
}
