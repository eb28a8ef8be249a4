package w2

import androidx.appcompat.app.AppCompatDelegate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the stored theme and has the app follow it, so the screen shows the stored choice. */
class SettingLoader(
    private val viewModel: SettingViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val theme = viewModel.theme
        // Set only when it differs, because changing the mode can recreate running activities.
        if (AppCompatDelegate.getDefaultNightMode() != theme) {
            AppCompatDelegate.setDefaultNightMode(theme)
        }
    }
}
