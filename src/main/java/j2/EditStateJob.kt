/*
 * Collects the picked-image list and, for each emission, hands it to the fragment's adapter, hides
 * the progress bar and sets the main button's text: add images for an empty list, continue
 * otherwise.
 */
package j2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import com.dravodex.imagecompressor.ui.common.edit.EditFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/** Shows the picked images in order; the main button goes on, or adds images when there are none. */
class EditStateJob(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<CommonData>>,
    completion: Continuation<*>?,
    private val viewModel: SharedViewModel,
    private val binding: b1.ActionBarBinding,
    private val fragment: EditFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the calling scope is cancelled, and a StateFlow hands over its
        // current value first, so the screen fills at once.
        flow.collect { list ->
            fragment.adapter.submitPicked(list)
            binding.progressBar.visibility = View.GONE
            (binding.button as TextView).setText(if (list.isEmpty()) R.string.edit_add_images else R.string.edit_continue)
        }
    }
}
