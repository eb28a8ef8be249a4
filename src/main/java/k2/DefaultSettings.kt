/*
 * Keeps a DoneViewModel's task settings in step with the stored defaults. followSettings collects
 * the settings flow in the view model's scope, so collection stops when the view model is cleared,
 * and applySettings copies each field of a Settings into the view model.
 */
package k2

import androidx.lifecycle.viewModelScope
import com.dravodex.imagecompressor.helper.model.Settings
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import level.LevelCustom
import level.LevelOriginal
import state.CompressState
import state.ConvertState
import state.ResizerState

/** The task starts from the default settings (the configuration screen's), and takes them again when they change. */
fun DoneViewModel.followSettings(settings: StateFlow<Settings>) {
    // The current value arrives first, and every later change overwrites whatever the screen has
    // set since.
    viewModelScope.launch { settings.collect { applySettings(it) } }
}

fun DoneViewModel.applySettings(settings: Settings) {
    // FILE_SIZE gives TYPE_SIZE; every other compress state gives TYPE_QUALITY.
    setType(if (settings.isCompress == CompressState.FILE_SIZE) DoneViewModel.TYPE_SIZE else DoneViewModel.TYPE_QUALITY)
    setQuality(settings.percentage)
    setScale(settings.fileSize)
    // Any conversion state other than these three sets FORMAT_ORIGINAL.
    format.set(when (settings.convert) {
        ConvertState.JPG -> FORMAT_JPEG
        ConvertState.PNG -> FORMAT_PNG
        ConvertState.WEBP -> FORMAT_WEBP
        else -> FORMAT_ORIGINAL
    })
    exif.set(settings.exif)
    fileNameMode.set(settings.nameState)
    fileName.set(settings.customName)
    customPercentage.value = settings.resize
    // PIXELS chooses no percentage level; it only turns scaleByLevel off.
    when (settings.resizerState) {
        ResizerState.ORIGINAL -> setPercentageLevel(LevelOriginal.INSTANCE)
        ResizerState.PERCENTAGE -> setPercentageLevel(LevelCustom.INSTANCE)
        ResizerState.PIXELS -> scaleByLevel.set(false)
    }
    resizeMode.set(settings.pixelState)
    size.set(settings.keepAspectRatio)
}
