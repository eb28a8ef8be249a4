package resize

import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.ui.resize.ResizeFragment
import databinding.PresetBinding
import databinding.ResizeBinding
import flows.StateFlowView
import kotlin.coroutines.Continuation
import layouts.ConfigurationSectionBinding
import m2.ViewCollector
import m2.showOnBar
import modes.ResizeMode

/*
 * The resize screen's collectors, each started on the view's lifecycle scope (so each stops with
 * the view) and rendering one flow of the task model.
 */

private fun ResizeFragment.section() = binding!!.sectionOrWidthText as ConfigurationSectionBinding

/** The output quality: the section's quality bar and label. */
class ObserveQualityFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    fragment: ResizeFragment,
) : ViewCollector<Any?>(flow, { quality ->
    val section = fragment.section()
    /**
     * The flow must carry an Int; any other value fails the cast.
     */
    showOnBar(section.qualitySeekBar, section.labelOne, R.string.quality_value, quality as Int)
})

/** The target size in KB: the section's size bar and label. */
class ObserveWidthFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Any?>(flow, { showOnBar(section.sizeSeekBar, section.labelTwo, R.string.file_size_value, it as Int) })

/** Encode by quality (0) or by size (1): only the chosen bar is enabled. */
class ObserveHeightFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Any?>(flow, { by ->
    section.qualitySeekBar.isEnabled = by == 0
    // Only one bar is enabled for 0 or 1; any other value disables both.
    section.sizeSeekBar.isEnabled = by == 1
})

/** Keep EXIF: the section's button shows whether it is on. */
class ObserveModeFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    section: ConfigurationSectionBinding,
) : ViewCollector<Any?>(flow, { keep -> section.actionButton.isSelected = keep as Boolean })

/** The size in pixels: each side field that is enabled shows its side (empty for 0). */
class ObserveResolutionFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Any?>(flow, { value ->
    val resolution = value as Resolution
    // These casts assume the resize layout's nesting; any other binding fails here.
    val inputs = binding.sizeInputsOrWidthRadio as ResizeBinding
    val width = inputs.sectionOrWidthText as AppCompatTextView
    val height = inputs.buttonOrHeightText as AppCompatTextView
    // A disabled field is left as it is. Zero shows as an empty field, e.g. 1080 shows "1080".
    if (width.isEnabled) width.text = if (resolution.width == 0) "" else resolution.width.toString()
    // As for the width: a disabled height keeps its text and 0 shows as empty.
    if (height.isEnabled) height.text = if (resolution.height == 0) "" else resolution.height.toString()
})

/** The output format: the section's JPEG and PNG radios (neither for the source's own format). */
class ObserveFormatFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Any?>(flow, { format ->
    val section = binding.sectionOrWidthText as ConfigurationSectionBinding
    // 1 checks JPEG and 2 PNG; any other value, such as the source's own format, leaves both
    // unchecked.
    section.radioOne.isChecked = format == 1
    section.radioTwo.isChecked = format == 2
})

/** Keep ratio: the size inputs' check box. */
class ObserveSizeFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Any?>(flow, { keep ->
    val inputs = binding.sizeInputsOrWidthRadio as ResizeBinding
    (inputs.presetOrKeepRatio as AppCompatCheckBox).isChecked = keep as Boolean
})

/** The chosen scale preset: only its radio is checked. */
class ObservePresetFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    binding: ResizeBinding,
) : ViewCollector<Any?>(flow, { index ->
    (binding.presetOrKeepRatio as PresetBinding).all().forEachIndexed { i, radio: RadioButton ->
        radio.isChecked = i == index
    }
})

/** The resize mode with the size: the size inputs as updateResolutionUi sets them. */
class ObserveMessageFlow(
    owner: LifecycleOwner,
    flow: StateFlowView<*>,
    completion: Continuation<*>?,
    fragment: ResizeFragment,
) : ViewCollector<Any?>(flow, { state ->
    val (mode, resolution) = state as Pair<*, *>
    // Mode and size arrive as one Pair, so the inputs are always redrawn from a matching pair;
    // both casts fail on other types.
    ResizeFragment.updateResolutionUi(fragment, mode as ResizeMode, resolution as Resolution)
})
