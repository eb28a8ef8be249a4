package Z2;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** A dialog's cancel button (7 fast compress, 8 file size, ...): the dialog closes and changes nothing. */
public class ActionClickListener implements View.OnClickListener {
    private final Fragment dialog;

    public ActionClickListener(int kind, Fragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // navigateUp pops the dialog off the back stack without setting any result.
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
