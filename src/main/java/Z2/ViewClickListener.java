package Z2;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The image list screens' back button (kinds 3 and 4): goes back up. */
public class ViewClickListener implements View.OnClickListener {
    private final int kind;
    private final Fragment fragment;

    public ViewClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every kind goes up the same way; nothing is saved before leaving.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
