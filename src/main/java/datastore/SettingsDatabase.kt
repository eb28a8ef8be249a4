/*
 * Persists the default Settings in a private SharedPreferences file and mirrors the current value
 * in settingsFlow. read runs once, when settingsFlow is initialized, and rebuilds each field from
 * its key, falling back to DEFAULTS for any key not yet written. save writes every field in one
 * edit and then pushes the same object to settingsFlow, so collectors get it without a second
 * read. Enum fields are stored by constant name, and the rename and resize modes by simple class
 * name, matched back against fixed lists.
 */
package datastore

import android.content.Context
import com.dravodex.imagecompressor.helper.model.Settings
import flow.StateFlowSource
import modes.BothSidesMode
import modes.DefaultMode
import modes.HeightMode
import modes.ReplaceMode
import modes.ResizeMode
import modes.RenameMode
import modes.SuffixMode
import modes.WidthMode
import state.CompressState
import state.ConvertState
import state.ResizerState

/**
 * The stored default settings that the compress and resize screens start from and the
 * configuration screen edits; settingsFlow holds the current ones.
 */
class SettingsDatabase(context: Context) {
    /**
     * Has to be declared above settingsFlow, because property initializers run in order and read()
     * uses preferences; moved below it, read would find the field still null.
     */
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Filled by read() when the database is constructed. After that it changes only through save,
     * not when the file is written by other code.
     */
    @JvmField
    val settingsFlow = StateFlowSource(read())

    /** Stores the settings and tells the flow's collectors. */
    fun save(settings: Settings) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so the flow below is already updated before the file reaches disk.
        preferences.edit()
            .putString("compress", settings.isCompress.name)
            .putInt("percentage", settings.percentage)
            .putInt("file_size", settings.fileSize)
            .putInt("resize", settings.resize)
            .putString("resizer", settings.resizerState.name)
            .putString("convert", settings.convert.name)
            .putString("name_state", settings.nameState.javaClass.simpleName)
            .putString("custom_name", settings.customName)
            .putBoolean("exif", settings.exif)
            .putBoolean("png", settings.png)
            .putBoolean("keep_ratio", settings.keepAspectRatio)
            .putString("pixel_state", settings.pixelState.javaClass.simpleName)
            .apply()
        // Set after the edit, so the values in preferences and in the flow agree by the time
        // collectors run.
        settingsFlow.set(settings)
    }

    private fun read(): Settings {
        // With nothing stored, every argument takes its DEFAULTS value (QUALITY, percentage 70,
        // fileSize 500, resize 50, and so on). valueOf throws IllegalArgumentException for a
        // stored name that is no longer an enum constant. In the mode lookups, ?: binds tighter
        // than ==, so each candidate's simple name is compared with the stored name, or with the
        // default mode's name when none is stored. first throws NoSuchElementException when no
        // mode matches.
        return Settings(
            CompressState.valueOf(preferences.getString("compress", DEFAULTS.isCompress.name)!!),
            preferences.getInt("percentage", DEFAULTS.percentage),
            preferences.getInt("file_size", DEFAULTS.fileSize),
            preferences.getInt("resize", DEFAULTS.resize),
            ResizerState.valueOf(preferences.getString("resizer", DEFAULTS.resizerState.name)!!),
            ConvertState.valueOf(preferences.getString("convert", DEFAULTS.convert.name)!!),
            RENAME_MODES.first { it.javaClass.simpleName == preferences.getString("name_state", null) ?: DEFAULTS.nameState.javaClass.simpleName },
            preferences.getString("custom_name", DEFAULTS.customName)!!,
            preferences.getBoolean("exif", DEFAULTS.exif),
            preferences.getBoolean("png", DEFAULTS.png),
            preferences.getBoolean("keep_ratio", DEFAULTS.keepAspectRatio),
            RESIZE_MODES.first { it.javaClass.simpleName == preferences.getString("pixel_state", null) ?: DEFAULTS.pixelState.javaClass.simpleName },
        )
    }

    companion object {
        /**
         * A mode missing from its list can still be saved, but read cannot match it, and first
         * then throws.
         */
        private val RENAME_MODES: List<RenameMode> = listOf(DefaultMode.INSTANCE, SuffixMode.INSTANCE, ReplaceMode.INSTANCE)
        /**
         * DEFAULTS below is built positionally in Settings' parameter order: QUALITY, percentage
         * 70, fileSize 500, resize 50, ORIGINAL resizer, ORIGINAL convert, SuffixMode with custom
         * name "compressed", EXIF true, PNG false, keep ratio true, BothSidesMode.
         */
        private val RESIZE_MODES: List<ResizeMode> = listOf(BothSidesMode.INSTANCE, WidthMode.INSTANCE, HeightMode.INSTANCE)

        /** The settings before the user changes any, and what a reset goes back to. */
        @JvmField
        val DEFAULTS = Settings(
            CompressState.QUALITY, 70, 500, 50, ResizerState.ORIGINAL, ConvertState.ORIGINAL,
            SuffixMode.INSTANCE, "compressed", true, false, true, BothSidesMode.INSTANCE,
        )
    }
}
