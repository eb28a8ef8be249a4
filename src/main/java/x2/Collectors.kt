package x2

import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Settings
import E3.PresetBinding
import k2.DoneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import m2.ViewCollector
import m2.showOnBar
import N1.ConfigurationBinding
import N1.ConfigurationSectionBinding
import state.CompressState
import state.ConvertState
import state.ResizerState

/** By quality or by size, the quality and the target size: radios, bars and words. */
class CompressCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Settings>(flow, {
    /**
     * Exactly one radio is checked, and only the bar of the chosen mode can be moved.
     */
    val bySize = it.isCompress == CompressState.FILE_SIZE
    section.radio1.isChecked = !bySize
    section.radio2.isChecked = bySize
    section.percentageSeekBar.isEnabled = !bySize
    section.fileSizeSeekBar.isEnabled = bySize
    /**
     * Both bars are filled whatever the mode, so switching modes shows the stored values.
     */
    showOnBar(section.percentageSeekBar, section.infoText, R.string.quality_value, it.percentage)
    showOnBar(section.fileSizeSeekBar, section.helpText, R.string.size_value, it.fileSize)
})

/** The preset whose quality is the default one, checked while compressing by quality. */
class PresetCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    presets: PresetBinding,
) : ViewCollector<Settings>(flow, {
    // Radio index matches the PRESETS index, so PRESETS needs at least six entries.
    val radios = listOf(presets.radio1, presets.radio2, presets.radio3, presets.radio4, presets.radio5, presets.radio6)
    radios.forEachIndexed { index, radio ->
        radio.isChecked = it.isCompress == CompressState.QUALITY && DoneViewModel.PRESETS[index] == it.percentage
    }
})

/** Keep the aspect ratio on the check box. */
class PixelCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<Settings>(flow, { binding.checkBox.isChecked = it.keepAspectRatio })

/** The output format on the format group's setting button. */
class ConvertCollector(
    owner: LifecycleOwner,
    flow: StateFlow<ConvertState>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<ConvertState>(flow, {
    binding.buttonGroup2.buttonC.setText(
        when (it) {
            ConvertState.JPG -> R.string.format_jpeg
            ConvertState.PNG -> R.string.format_png
            ConvertState.WEBP -> R.string.format_webp
            else -> R.string.format_original
        }
    )
})

/** Resize by nothing, percentage or pixels: the checked radio; the percentage in its words. */
class ResizeCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Settings>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<Settings>(flow, {
    // Exactly one of the three radios is checked, matching the resizer state.
    binding.radioButton1.isChecked = it.resizerState == ResizerState.ORIGINAL
    binding.radioButton2.isChecked = it.resizerState == ResizerState.PERCENTAGE
    binding.radioButton3.isChecked = it.resizerState == ResizerState.PIXELS
    // The radio's label carries the current resize percentage.
    binding.radioButton2.text = binding.root.context.getString(R.string.resize_percentage, it.resize)
})

/** The custom name on the naming group's rename button. */
class NameCollector(
    owner: LifecycleOwner,
    flow: StateFlow<String>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<String>(flow, { binding.buttonGroup.buttonB.text = binding.root.context.getString(R.string.rename_value, it) })

/** PNG output kept, on the format group's header. */
class PngCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<Boolean>(flow, { binding.buttonGroup2.buttonA.setText(if (it) R.string.output_format_png else R.string.output_format) })

/** Keep or drop EXIF, on the naming group's setting button. */
class ExifCollector(
    owner: LifecycleOwner,
    flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    binding: ConfigurationBinding,
) : ViewCollector<Boolean>(flow, { binding.buttonGroup.buttonC.setText(if (it) R.string.exif_keep else R.string.exif_drop) })
