package config

/** Another name for the selected output format, AppConfig.selectedFormat. */
object ImageFormat {
    /**
     * No storage of its own: reads and writes go straight to AppConfig.
     */
    var selectedType: String
        get() = AppConfig.selectedFormat
        set(value) {
            AppConfig.selectedFormat = value
        }
}
