package app.result

import config.AppConfig

/**
 * What the last converter save chose, for the done screen: the custom name, the output extension
 * and format (AppConfig.selectedFormat), the name type (AppConfig.outputMode: 0 original,
 * 1 generated, 2 custom) and the total sizes before and after.
 */
object ResultInfo {
    /**
     * Empty until a save sets it.
     */
    var fileName = ""
    var extension = ""
    /**
     * Nothing is stored here; reads and writes go to AppConfig, so both always hold the same
     * value.
     */
    var format: String
        get() = AppConfig.selectedFormat
        set(value) { AppConfig.selectedFormat = value }
    var nameTypeIndex: Int
        get() = AppConfig.outputMode
        set(value) { AppConfig.outputMode = value }
    var originalSize = 0L
    var compressedSize = 0L
}
