/*
 * Handles the edit screen's clicks by kind. Kind 1 with no picked images opens ImagePickerActivity
 * through the fragment's launcher, and every other click, including kind 1 with images, navigates
 * up.
 */
package j2;

import android.content.Intent;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imagecompressor.ui.common.edit.EditFragment;

/** The edit screen's clicks: 0 back; 1 the main button goes on with the list, or, with none, picks images. */
public final class EditClickListener implements View.OnClickListener {
    private final EditFragment fragment;
    private final int kind;

    public EditClickListener(EditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The list is read at click time, so the same button either picks images or leaves,
        // depending on the list at that moment.
        if (kind == 1 && fragment.getEditViewModel().state.getValue().isEmpty()) {
            fragment.pickLauncher.a(new Intent(fragment.requireContext(), ImagePickerActivity.class)
                    .putExtra("ImagePickerConfig", new config.ImagePickerConfig(10, 0)));
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
