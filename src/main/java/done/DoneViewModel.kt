package done

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dravodex.imagecompressor.helper.model.Resolution
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import flow.StateFlowSource
import flows.StateFlowView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import level.LevelCustom
import level.LevelOriginal
import level.LevelSmallest
import level.PercentageLevel
import modes.BothSidesMode
import modes.ResizeMode
import viewmodel.BaseResolutionViewModel

/**
 * The activity-wide task: the images handed to the app, the picked images the task works on, and
 * the resize settings. k2.DoneViewModel is the same model under its other name (one instance
 * serves both, see HostActivity).
 */
open class DoneViewModel : BaseResolutionViewModel() {
    val incomingFiles = MutableStateFlow<List<Uri>>(emptyList())

    /** The task's images, as the picker hands them on to the compress or resize screen. */
    @JvmField val taskFiles = MutableStateFlow<List<CommonData>>(emptyList())

    @JvmField val resizeMode = StateFlowSource<ResizeMode>(BothSidesMode.INSTANCE)
    @JvmField val currentResolution: StateFlowView<Resolution> = resolution
    /** The size-input state (mode and resolution) that ResizeFragment renders; the code collects it as `message`. */
    @JvmField val message = StateFlowSource(Pair<ResizeMode, Resolution>(BothSidesMode.INSTANCE, Resolution(0, 0)))
    /** Keep ratio: a side that is set gives the other one from the first image's ratio. */
    @JvmField val size = StateFlowSource(true)
    /** True while the size comes from the percentage level (each image is scaled by it). */
    @JvmField val scaleByLevel = StateFlowSource(false)
    /** The scale preset (0..5 of RESIZE_PRESETS) last chosen, -1 for none. */
    @JvmField val preset = StateFlowSource(-1)

    /**
     * The resized images' encoding, as the resize screen's output section shows it: quality 0..100
     * (`quality`), target size in KB (`width`), by which (`height`: 0 quality, 1 size), keep EXIF
     * (`mode`) and the format (one of k2's FORMAT_ constants).
     */
    @JvmField val quality = percentFlow
    @JvmField val width = stateFlow
    @JvmField val height = StateFlowSource(0)
    @JvmField val mode = StateFlowSource(true)
    @JvmField val format = StateFlowSource(0)

    /** The naming of the saved files, as the rename dialog sets it. */
    @JvmField val fileNameMode = modeFlow
    @JvmField val fileName = nameFlow

    init {
        viewModelScope.launch {
            combine(resizeMode, resolution) { mode, res -> Pair(mode, res) }.collect { message.set(it) }
        }
        viewModelScope.launch {
            combine(scaleByLevel, dialogState, customPercentage, taskFiles) { byLevel, _, _, _ -> byLevel }
                .collect { byLevel -> if (byLevel) levelResolution()?.let { resolution.set(it) } }
        }
    }

    /** A scale preset: its percentage becomes the custom level. */
    fun setScalePreset(index: Int) {
        preset.set(index)
        customPercentage.value = RESIZE_PRESETS[index]
        setPercentageLevel(LevelCustom.INSTANCE)
    }

    /** The percentage dialog's choice scales both sides of each image. */
    override fun setPercentageLevel(level: PercentageLevel) {
        super.setPercentageLevel(level)
        resizeMode.set(BothSidesMode.INSTANCE)
        scaleByLevel.set(true)
    }

    /** A size in pixels, typed or chosen from the list, replaces the percentage level. */
    fun setResolution(value: Resolution) {
        scaleByLevel.set(false)
        preset.set(-1)
        resolution.set(value)
    }

    /** Sets one side in pixels; with keep ratio (or in a one-side mode) the other follows the first image's ratio. */
    fun setSide(isWidth: Boolean, pixels: Int) {
        val ratio = firstRatio()
        val old = resolution.value
        val follow = size.value || resizeMode.value !is BothSidesMode
        setResolution(
            if (isWidth) Resolution(pixels, if (follow && ratio != null) Math.round(pixels / ratio).toInt() else old.height)
            else Resolution(if (follow && ratio != null) Math.round(pixels * ratio).toInt() else old.width, pixels)
        )
    }

    /** The first image's width / height, or null with no images. */
    fun firstRatio(): Float? = taskFiles.value.firstOrNull()?.taskFile?.resolution
        ?.takeIf { it.width > 0 && it.height > 0 }?.let { it.width.toFloat() / it.height }

    /** The percentage for each image while the size comes from the level, or null for the smallest image's size. */
    fun levelPercent(): Int? = when (dialogState.value) {
        is LevelOriginal -> 100
        is LevelCustom -> customPercentage.value
        else -> null
    }

    /** The size the level gives the first image (Smallest: the smallest picked image). */
    fun levelResolution(): Resolution? {
        val sizes = taskFiles.value.map { it.taskFile.resolution }
        if (dialogState.value is LevelSmallest) return sizes.minByOrNull { it.width.toLong() * it.height }
        val percent = levelPercent() ?: return null
        val first = sizes.firstOrNull() ?: return null
        return Resolution(first.width * percent / 100, first.height * percent / 100)
    }

    companion object {
        /** The percentages of the resize screen's six presets. */
        @JvmField val RESIZE_PRESETS = intArrayOf(90, 75, 60, 50, 40, 25)
    }
}
