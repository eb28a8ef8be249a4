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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import layouts.ConfigurationSectionBinding
import modes.ResizeMode

/*
 * The resize screen's collectors, each started on the view's lifecycle scope (so each stops with
 * the view) and rendering one flow of the task model.
 */

private fun ResizeFragment.section() = binding!!.sectionOrWidthText as ConfigurationSectionBinding

/** The output quality: the section's quality bar and label. */
class ObserveQualityFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val fragment: ResizeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { quality ->
            val section = fragment.section()
            section.qualitySeekBar.progress = quality as Int
            section.labelOne.text = fragment.getString(R.string.quality_value, quality)
        }
    }
}

/** The target size in KB: the section's size bar and label. */
class ObserveWidthFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { size ->
            section.sizeSeekBar.progress = size as Int
            section.labelTwo.text = section.root.context.getString(R.string.file_size_value, size)
        }
    }
}

/** Encode by quality (0) or by size (1): only the chosen bar is enabled. */
class ObserveHeightFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { by ->
            section.qualitySeekBar.isEnabled = by == 0
            section.sizeSeekBar.isEnabled = by == 1
        }
    }
}

/** Keep EXIF: the section's button shows whether it is on. */
class ObserveModeFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val section: ConfigurationSectionBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { keep -> section.actionButton.isSelected = keep as Boolean }
    }
}

/** The size in pixels: each side field that is enabled shows its side (empty for 0). */
class ObserveResolutionFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val resolution = value as Resolution
            val inputs = binding.sizeInputsOrWidthRadio as ResizeBinding
            val width = inputs.sectionOrWidthText as AppCompatTextView
            val height = inputs.buttonOrHeightText as AppCompatTextView
            if (width.isEnabled) width.text = if (resolution.width == 0) "" else resolution.width.toString()
            if (height.isEnabled) height.text = if (resolution.height == 0) "" else resolution.height.toString()
        }
    }
}

/** The output format: the section's JPEG and PNG radios (neither for the source's own format). */
class ObserveFormatFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { format ->
            val section = binding.sectionOrWidthText as ConfigurationSectionBinding
            section.radioOne.isChecked = format == 1
            section.radioTwo.isChecked = format == 2
        }
    }
}

/** Keep ratio: the size inputs' check box. */
class ObserveSizeFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { keep ->
            val inputs = binding.sizeInputsOrWidthRadio as ResizeBinding
            (inputs.presetOrKeepRatio as AppCompatCheckBox).isChecked = keep as Boolean
        }
    }
}

/** The chosen scale preset: only its radio is checked. */
class ObservePresetFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val binding: ResizeBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { index ->
            (binding.presetOrKeepRatio as PresetBinding).all().forEachIndexed { i, radio: RadioButton ->
                radio.isChecked = i == index
            }
        }
    }
}

/** The resize mode with the size: the size inputs as updateResolutionUi sets them. */
class ObserveMessageFlow(
    private val owner: LifecycleOwner,
    private val flow: StateFlowView<*>,
    completion: Continuation<*>?,
    private val fragment: ResizeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state ->
            val (mode, resolution) = state as Pair<*, *>
            ResizeFragment.updateResolutionUi(fragment, mode as ResizeMode, resolution as Resolution)
        }
    }
}
