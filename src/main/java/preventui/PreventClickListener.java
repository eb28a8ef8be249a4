/*
 * Handles the prevent-duplicates dialog's OK click: it reads the checkbox from the dialog's view
 * pair, saves its state through the dialog's db, then leaves the dialog.
 */
package preventui;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.ui.dialog.PreventDuplicateDialog;
import pairs.ViewPair;

/** The prevent-duplicates dialog's OK (2): the checkbox is stored and the dialog closes. */
public final class PreventClickListener implements View.OnClickListener {
    private final PreventDuplicateDialog dialog;
    private final ViewPair binding;

    public PreventClickListener(int kind, PreventDuplicateDialog dialog, ViewPair binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The pair's second slot must hold an AppCompatCheckBox; otherwise the cast throws before
        // anything is saved or the dialog closes.
        dialog.db.save(((AppCompatCheckBox) binding.second).isChecked());
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
