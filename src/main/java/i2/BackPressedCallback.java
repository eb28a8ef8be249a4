package i2;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.ui.result.ResultFragmentR;
import com.dravodex.imagecompressor.ui.result.below30.ResultFragment;

/** Back on the result lists (5: Android 11 and later, 6: below): a selection is cleared first, then the screen is left. */
public final class BackPressedCallback extends OnBackPressedCallback {
    private final int kind;
    private final Object fragment;

    public BackPressedCallback(int kind, Object fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 5) {
            ResultFragmentR result = (ResultFragmentR) fragment;
            if (!result.getViewModel().selectedImages.getValue().isEmpty()) {
                result.getViewModel().deselect();
            } else {
                NavHostFragment.findNavController(result).navigateUp();
            }
        } else {
            ResultFragment result = (ResultFragment) fragment;
            if (!result.getViewModel().selected.getValue().isEmpty()) {
                result.getViewModel().deselect();
            } else {
                NavHostFragment.findNavController(result).navigateUp();
            }
        }
    }
}
