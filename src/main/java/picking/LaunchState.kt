package picking

import android.os.Bundle
import androidx.navigation.NavArgs

/** The picker destination's arguments: a new task or one that goes on, auto-pick, and the task kind (0 compress, 1 convert, 2 resize). */
data class LaunchState(val isNewTask: Boolean, val autoPick: Boolean, val task: Int) : NavArgs {
    companion object {
        /**
         * Missing keys fall back to a new task, no auto-pick and task 0 (compress).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LaunchState(
            bundle.getBoolean("isNewTask", true), bundle.getBoolean("autoPick", false), bundle.getInt("task", 0)
        )
    }
}
