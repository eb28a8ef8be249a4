package app.settings

import config.AppConfig

/** The last save's output format (AppConfig.selectedFormat). */
object FormatSettings {
    /**
     * Read on each access, so it follows later changes to AppConfig.
     */
    val extension: String get() = AppConfig.selectedFormat
}
