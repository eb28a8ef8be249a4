package dialogparts

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.ui.dialog.PreventDuplicateDialog
import com.dravodex.imagecompressor.ui.dialog.RenameDialog
import config.ConfigurationDependencies
import k2.DoneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import modes.DefaultMode
import modes.RenameMode
import modes.ReplaceMode
import modes.SuffixMode
import pairs.ViewPair
import percentage.PercentageBinding
import rename.RenameBinding
import screens.ScreenState

/**
 * A dialog's OK: 1 the percentage dialog's quality (1..100, the task then compresses by quality),
 * 2 the rename dialog's mode and name (a typed name must be a valid file name). An empty or wrong
 * input gets its message and the dialog stays.
 */
class BindClickListener(
    private val binding: Any,
    private val state: ScreenState,
    private val dialog: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Used here only to show the input error messages.
        val messages = ConfigurationDependencies(view.context)
        if (kind == 1) {
            val text = (binding as PercentageBinding).percentInput.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                messages.showMessage(R.string.enter_percentage)
                return
            }
            // Non-numbers give null, and "0" or anything over 100 is refused, so the stored
            // quality stays in 1..100.
            val percent = text.toIntOrNull()
            if (percent == null || percent !in 1..100) {
                messages.showMessage(R.string.enter_valid_percentage)
                return
            }
            state.percentFlow.set(percent)
            // The compress type is set to quality only when the state is the task's DoneViewModel.
            if (state is DoneViewModel) state.setType(DoneViewModel.TYPE_QUALITY)
        } else {
            val rename = binding as RenameBinding
            val mode: RenameMode = when {
                rename.suffixRadio.isChecked -> SuffixMode.INSTANCE
                rename.replaceRadio.isChecked -> ReplaceMode.INSTANCE
                else -> DefaultMode.INSTANCE
            }
            // Only a typed name is checked and stored. The suffix and source-name modes leave
            // nameFlow as it was.
            if (mode is DefaultMode) {
                val name = rename.nameInput.text?.toString()?.trim().orEmpty()
                if (!helpers.AdsHelper.isValidFileName(name)) {
                    messages.showMessage(R.string.enter_valid_name)
                    return
                }
                state.nameFlow.set(name)
            }
            // The mode is stored after the name, and nothing is stored when a check above fails.
            state.modeFlow.set(mode)
        }
        // Closes only after the input has passed its checks. An early return keeps the dialog
        // open.
        NavHostFragment.findNavController(dialog).navigateUp()
    }
}

/** The percentage input (0) keeps digits only, at most three. */
class InputWatcher(kind: Int, private val binding: PercentageBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // For example, "1a2b345" becomes "123". The three-digit cap stops four-digit numbers from
        // being typed.
        val digits = s.filter { it.isDigit() }.take(3)
        // Replacing the text fires afterTextChanged again. The length check stops that second pass
        // from replacing once more.
        if (digits.length != s.length) s.replace(0, s.length, digits)
    }
}

/** The current quality in the percentage dialog's input. */
class PercentageCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: PercentageBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            binding.percentInput.setText(it.toString())
            // Keeps the cursor after the digits that the flow just set.
            binding.percentInput.setSelection(binding.percentInput.length())
        }
    }
}

/** The current typed name in the rename dialog's input. */
class NameCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<String>,
    completion: Continuation<*>?,
    private val dialog: RenameDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // binding is null once the dialog's view is gone, and the safe calls then skip the update.
        flow.collect { dialog.binding?.nameInput?.setText(it) }
    }
}

/** The current rename mode: its radio is checked, and the name input shows only for a typed name. */
class ModeCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<RenameMode>,
    completion: Continuation<*>?,
    private val binding: RenameBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { mode ->
            binding.nameInput.visibility = if (mode is DefaultMode) View.VISIBLE else View.GONE
            when (mode) {
                is SuffixMode -> binding.suffixRadio.isChecked = true
                is ReplaceMode -> binding.replaceRadio.isChecked = true
                else -> binding.defaultRadio.isChecked = true
            }
        }
    }
}

/** The rename dialog's radios (0 typed name, 1 suffix, 2 source name) show their mode; 3 cancels. */
class ModeClickListener(private val dialog: RenameDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 3, or any value outside 0..2, takes the else branch and goes back.
        when (kind) {
            0 -> RenameDialog.showMode(dialog, DefaultMode.INSTANCE)
            1 -> RenameDialog.showMode(dialog, SuffixMode.INSTANCE)
            2 -> RenameDialog.showMode(dialog, ReplaceMode.INSTANCE)
            else -> RenameDialog.navigateBack(dialog)
        }
    }
}

/** Reads the stored prevent-duplicates flag when the dialog is made. */
class DuplicateCollector(
    private val dialog: PreventDuplicateDialog,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Re-reads the stored flag so the checkbox opens on the current value.
        dialog.db.load()
    }
}

/** The stored prevent-duplicates flag on the checkbox. */
class PreventCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Boolean>,
    completion: Continuation<*>?,
    private val binding: ViewPair,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pair's second view must be the checkbox, or the cast throws.
        flow.collect { (binding.second as AppCompatCheckBox).isChecked = it }
    }
}
