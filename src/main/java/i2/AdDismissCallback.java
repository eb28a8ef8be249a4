package i2;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import k2.DoneViewModel;

/** Back on a loading screen (2 compress, 3 resize): stops the task and goes back to its settings. */
public final class AdDismissCallback extends OnBackPressedCallback {
    private final Fragment fragment;

    public AdDismissCallback(int kind, Fragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        new ViewModelProvider(fragment.requireActivity()).get(DoneViewModel.class).cancel();
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
