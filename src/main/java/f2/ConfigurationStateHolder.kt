package f2

import androidx.lifecycle.viewModelScope
import com.dravodex.imagecompressor.helper.model.Settings
import flow.StateFlowSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import modes.BothSidesMode
import state.CompressState
import state.ConvertState
import state.ResizeMode
import state.ResizerState
import x2.UrlViewModel

/**
 * The default settings as the configuration screen edits them, one flow per value; quality, target
 * size, custom name and naming mode are the dialogs' flows (percentFlow, stateFlow, nameFlow,
 * modeFlow). `settings` is all of them together; the screen's collectors render from it.
 */
abstract class ConfigurationStateHolder : UrlViewModel() {
    @JvmField val compressState = StateFlowSource(CompressState.QUALITY)
    /**
     * These are aliases, not copies. percentageFlow is percentFlow itself, so a write through
     * either reaches settings.
     */
    @JvmField val percentageFlow = percentFlow
    @JvmField val fileSizeFlow = stateFlow
    @JvmField val resizerState = StateFlowSource(ResizerState.ORIGINAL)
    @JvmField val resizeValueFlow = StateFlowSource(50)
    @JvmField val keepAspectRatioFlow = StateFlowSource(true)
    @JvmField val pixelState = StateFlowSource<ResizeMode>(BothSidesMode.INSTANCE)
    @JvmField val convertFlow = StateFlowSource(ConvertState.ORIGINAL)
    @JvmField val pngFlow = StateFlowSource(false)
    @JvmField val customNameFlow = nameFlow
    @JvmField val exifEnabledFlow = StateFlowSource(true)
    /**
     * exifFlow is the very same flow as exifEnabledFlow.
     */
    @JvmField val exifFlow = exifEnabledFlow

    /**
     * Properties initialise in order, so settings must stay below every flow current() reads, or
     * it reads them as null.
     */
    @JvmField val settings = StateFlowSource(current())
    /**
     * These four names are all the one settings flow.
     */
    @JvmField val compressFlow = settings
    @JvmField val presetFlow = settings
    @JvmField val pixelFlow = settings
    @JvmField val resizeFlow = settings

    init {
        viewModelScope.launch {
            // Any change in these twelve flows rebuilds the whole Settings. A flow left out of
            // merge leaves settings stale when only it changes.
            merge(compressState, percentFlow, stateFlow, resizerState, resizeValueFlow, keepAspectRatioFlow, pixelState,
                convertFlow, pngFlow, nameFlow, modeFlow, exifEnabledFlow).collect { settings.set(current()) }
        }
    }

    /**
     * The arguments follow the Settings constructor's order, not the field order above. Keep them
     * matched.
     */
    fun current() = Settings(
        compressState.value, percentFlow.value, stateFlow.value, resizeValueFlow.value, resizerState.value,
        convertFlow.value, modeFlow.value, nameFlow.value, exifEnabledFlow.value, pngFlow.value,
        keepAspectRatioFlow.value, pixelState.value,
    )
}
