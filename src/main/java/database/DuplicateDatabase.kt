package database

import android.content.Context
import flow.StateFlowSource

/** The stored "prevent duplicate images" flag that the picker reads. */
open class DuplicateDatabase(context: Context) {
    private val preferences = context.getSharedPreferences("prevent_duplicate", Context.MODE_PRIVATE)

    /**
     * Reads false until load() runs, even when true is stored.
     */
    @JvmField
    val duplicateFlow = StateFlowSource(false)

    /** Reads the stored flag into duplicateFlow. */
    fun load() {
        duplicateFlow.set(preferences.getBoolean(KEY, false))
    }

    fun save(enabled: Boolean) {
        // apply() writes in the background. The flow is updated at once whether or not that write
        // has finished.
        preferences.edit().putBoolean(KEY, enabled).apply()
        duplicateFlow.set(enabled)
    }

    private companion object {
        const val KEY = "enabled"
    }
}
