package x2

import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Settings
import E3.PresetBinding
import k2.DoneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import N1.ConfigurationBinding
import N1.ConfigurationSectionBinding
import state.CompressState
import state.ConvertState
import state.ResizerState

/** By quality or by size, the quality and the target size: radios, bars and words. */
class CompressCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            val bySize = it.isCompress == CompressState.FILE_SIZE
            section.radio1.isChecked = !bySize
            section.radio2.isChecked = bySize
            section.percentageSeekBar.isEnabled = !bySize
            section.fileSizeSeekBar.isEnabled = bySize
            section.percentageSeekBar.progress = it.percentage
            section.fileSizeSeekBar.progress = it.fileSize
            section.infoText.text = section.root.context.getString(R.string.quality_value, it.percentage)
            section.helpText.text = section.root.context.getString(R.string.size_value, it.fileSize)
        }
    }
}

/** The preset whose quality is the default one, checked while compressing by quality. */
class PresetCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    private val presets: PresetBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            val radios = listOf(presets.radio1, presets.radio2, presets.radio3, presets.radio4, presets.radio5, presets.radio6)
            radios.forEachIndexed { index, radio ->
                radio.isChecked = it.isCompress == CompressState.QUALITY && DoneViewModel.PRESETS[index] == it.percentage
            }
        }
    }
}

/** Keep the aspect ratio on the check box. */
class PixelCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { binding.checkBox.isChecked = it.keepAspectRatio }
    }
}

/** The output format on the format group's setting button. */
class ConvertCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<ConvertState>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            binding.buttonGroup2.buttonC.setText(
                when (it) {
                    ConvertState.JPG -> R.string.format_jpeg
                    ConvertState.PNG -> R.string.format_png
                    ConvertState.WEBP -> R.string.format_webp
                    else -> R.string.format_original
                }
            )
        }
    }
}

/** Resize by nothing, percentage or pixels: the checked radio; the percentage in its words. */
class ResizeCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            binding.radioButton1.isChecked = it.resizerState == ResizerState.ORIGINAL
            binding.radioButton2.isChecked = it.resizerState == ResizerState.PERCENTAGE
            binding.radioButton3.isChecked = it.resizerState == ResizerState.PIXELS
            binding.radioButton2.text = binding.root.context.getString(R.string.resize_percentage, it.resize)
        }
    }
}

/** The custom name on the naming group's rename button. */
class NameCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<String>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { binding.buttonGroup.buttonB.text = binding.root.context.getString(R.string.rename_value, it) }
    }
}

/** PNG output kept, on the format group's header. */
class PngCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { binding.buttonGroup2.buttonA.setText(if (it) R.string.output_format_png else R.string.output_format) }
    }
}

/** Keep or drop EXIF, on the naming group's setting button. */
class ExifCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { binding.buttonGroup.buttonC.setText(if (it) R.string.exif_keep else R.string.exif_drop) }
    }
}
