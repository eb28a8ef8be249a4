/*
 * Collects the shared scan flag and sets the four source options from each value, so they follow
 * every change until the collecting coroutine is cancelled.
 */
package picking

import androidx.lifecycle.LifecycleOwner
import binding.PresetBinding
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.StateFlow

/** While picked files are read, the sources are disabled and dimmed. */
class ScanLauncher(
    private val owner: LifecycleOwner,
    private val scanState: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: PresetBinding,
    private val fragment: PickerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scanState.collect { busy ->
            for (option in listOf(binding.cameraOption, binding.galleryOption, binding.folderOption, binding.documentOption)) {
                option.isEnabled = !busy
                // Half opacity marks a disabled option: true gives 0.5, and false restores 1.
                option.alpha = if (busy) 0.5f else 1f
            }
        }
    }
}
