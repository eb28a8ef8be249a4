/*
 * Keeps the fast-compress quality in private shared preferences, defaulting to 60, and mirrors it
 * in a state flow seeded from the stored value at construction.
 */
package O1

import android.content.Context
import flow.StateFlowSource

/** The stored fast-compress quality (0..100) that the fast-compress dialog edits. */
class FastDatabase(context: Context) {
    private val preferences = context.getSharedPreferences("fast_compress", Context.MODE_PRIVATE)

    @JvmField
    val stateFlow = StateFlowSource(preferences.getInt(KEY, DEFAULT))

    /**
     * apply writes to disk asynchronously, while the flow takes the new value at once.
     */
    fun save(quality: Int) {
        preferences.edit().putInt(KEY, quality).apply()
        stateFlow.set(quality)
    }

    private companion object {
        const val KEY = "quality"
        const val DEFAULT = 60
    }
}
