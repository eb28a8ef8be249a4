package picking

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.multiple.PickList
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The picked files become the task's files and the task's next screen opens: resize for kind 2,
 * else compress (kind 0) or convert (kind 1). Images shared into the app skip the picker on the
 * way back (fromShare).
 */
class FileListTask(
    private val fragment: PickerFragment,
    private val files: List<PickList>,
    private val fromShare: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The files are stored before the destination check, so they are kept even when no
        // navigation follows.
        fragment.dataViewModel.taskFiles.value = files
        val nav = NavHostFragment.findNavController(fragment)
        // Only the picker destination moves on; when another screen is current, the files are
        // stored and nothing opens.
        if (nav.currentDestination?.id != R.id.picker_fragment) return
        // Popping up to the picker inclusively takes it off the back stack, so Back from the task
        // screen skips it for shared images.
        val options = if (fromShare) NavOptions.Builder().setPopUpTo(R.id.picker_fragment, true).build() else null
        val task = fragment.launchStateHolder.task
        if (task == 2) {
            nav.navigate(R.id.resize_fragment, null, options)
        } else {
            // Task 0 or 1 is passed on so the compress screen can tell compress from convert.
            nav.navigate(R.id.compress_fragment, Bundle().apply { putInt("task", task) }, options)
        }
    }
}
