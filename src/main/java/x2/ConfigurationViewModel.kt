package x2

import androidx.lifecycle.viewModelScope
import com.dravodex.imagecompressor.helper.model.Settings
import datastore.SettingsDatabase
import f2.ConfigurationStateHolder
import k2.DoneViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import state.CompressState
import state.ConvertState
import state.NameState
import state.ResizeMode
import state.ResizerState

/**
 * The default settings' editor: it starts from the stored settings and stores every change
 * (settingsSource), from the screen or from the dialogs it opens (it serves as their
 * ChooserViewModel and UrlViewModel).
 */
class ConfigurationViewModel(@JvmField val settingsSource: SettingsDatabase) : ConfigurationStateHolder() {
    init {
        // The stored settings are loaded before the collector starts, so the screen opens showing
        // them.
        load(settingsSource.settingsFlow.value)
        // Only settings that differ from the stored ones are saved, so values equal to the store
        // write nothing. The collector lives as long as viewModelScope.
        viewModelScope.launch { settings.collect { if (it != settingsSource.settingsFlow.value) settingsSource.save(it) } }
    }

    fun setCompress(value: CompressState) = compressState.set(value)
    fun setResizerState(value: ResizerState) = resizerState.set(value)
    fun setPixelState(value: ResizeMode) = pixelState.set(value)
    fun setConvert(value: ConvertState) = convertFlow.set(value)
    fun setPng(value: Boolean) = pngFlow.set(value)
    fun setNameState(value: NameState) = modeFlow.set(value)

    /** A preset (0..5, the compress screen's ones) sets its quality and compresses by quality. */
    fun setPreset(index: Int) {
        compressState.set(CompressState.QUALITY)
        // An index outside PRESETS throws. Choosing a preset always switches to quality mode,
        // whatever mode was set.
        percentFlow.set(DoneViewModel.PRESETS[index])
    }

    /** The next output format, after WEBP the original one again. */
    fun nextConvert() = convertFlow.set(ConvertState.values()[(convertFlow.value.ordinal + 1) % ConvertState.values().size])

    /** Back to the settings before the user changed any. */
    fun reset() = load(SettingsDatabase.DEFAULTS)

    /**
     * Overwrites every edited field, including those the screen never changed. reset's defaults
     * then reach the store through the collector in init when they differ from it.
     */
    fun load(settings: Settings) {
        compressState.set(settings.isCompress)
        percentFlow.set(settings.percentage)
        stateFlow.set(settings.fileSize)
        resizerState.set(settings.resizerState)
        resizeValueFlow.set(settings.resize)
        keepAspectRatioFlow.set(settings.keepAspectRatio)
        pixelState.set(settings.pixelState)
        convertFlow.set(settings.convert)
        pngFlow.set(settings.png)
        modeFlow.set(settings.nameState)
        nameFlow.set(settings.customName)
        exifEnabledFlow.set(settings.exif)
    }
}
