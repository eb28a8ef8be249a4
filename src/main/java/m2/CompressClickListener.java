/*
 * Routes the compress screen's own clicks by the kind fixed at construction: most kinds navigate
 * to a dialog or screen, 2 goes back, 7 shows an about alert in place, and every kind not matched,
 * including 1 and 5, opens the premium screen.
 */
package m2;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.compress.CompressFragment;

/**
 * The compress screen's own clicks: 0 prevent duplicates, 1 the ad card (premium), 2 home,
 * 3 fast compress, 4 rename, 5 premium, 6 settings, 7 about, 8 type the quality, 9 type the size.
 */
public final class CompressClickListener implements View.OnClickListener {
    private final CompressFragment fragment;
    private final int kind;

    public CompressClickListener(CompressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        try {
            switch (kind) {
                case 0:
                    controller.navigate(R.id.prevent_duplicate_dialog);
                    break;
                case 2:
                    controller.navigateUp();
                    break;
                case 3:
                    controller.navigate(R.id.fast_compress_dialog);
                    break;
                case 4:
                    controller.navigate(R.id.rename_dialog);
                    break;
                case 6:
                    controller.navigate(R.id.setting_fragment);
                    break;
                case 7:
                    // The about box is a plain AlertDialog built here, not a navigation
                    // destination, and its OK button has no listener, so it only closes.
                    new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.app_name)
                            .setMessage(R.string.about_message).setPositiveButton(android.R.string.ok, null).show();
                    break;
                case 8:
                    controller.navigate(R.id.percentage_dialog);
                    break;
                case 9:
                    controller.navigate(R.id.file_size_dialog);
                    break;
                default:
                    controller.navigate(R.id.premium_fragment);
            }
        } catch (IllegalArgumentException e) {
            A2.AdsHelper.logException(e);
        }
    }
}
