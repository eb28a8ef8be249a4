package resize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.resize.ResizeFragment;
import done.DoneViewModel;

/**
 * The resize screen's taps that leave it or open a dialog: 0 and 5 the percentage dialog, 1 and 2
 * the pixels dialog for the width or the height, 3 and 6 the list of common sizes, 4 back, 7 close
 * (to Home), 8 continue (checkResolution), 9 share the app, 10 the screen's hint, 11 and 12 encode
 * by quality or by size.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final ResizeFragment fragment;
    private final int kind;

    public FragmentClickListener(ResizeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle args = new Bundle();
        switch (kind) {
            case 0:
            case 5:
                // false: the percentage dialog uses its own view model here, not the shared one.
                args.putBoolean("useSharedViewModel", false);
                controller.navigate(R.id.resolution_percentage_dialog, args);
                break;
            case 1:
            case 2:
                // Kind 1 opens the dialog for the width and kind 2 for the height.
                args.putBoolean("isWidth", kind == 1);
                controller.navigate(R.id.resolution_pixels_dialog, args);
                break;
            case 3:
            case 6:
                controller.navigate(R.id.custom_dimensions_dialog);
                break;
            case 4:
                controller.navigateUp();
                break;
            case 7:
                // false keeps Home itself and closes every screen above it.
                controller.popBackStack(R.id.home_fragment, false);
                break;
            case 8:
                ResizeFragment.checkResolution(fragment);
                break;
            case 9:
                // Shares the app's name with its package id as plain text; the chooser gets no
                // title.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        fragment.getString(R.string.app_name) + " (" + fragment.requireContext().getPackageName() + ")");
                fragment.startActivity(Intent.createChooser(send, null));
                break;
            case 10:
                fragment.getStringUtil().showToast(R.string.resize_info);
                break;
            case 11:
            case 12:
                ((DoneViewModel) fragment.resizeViewModel.getValue()).height.set(kind - 11);
                break;
            default:
                // Any other kind is a wiring error and fails at once.
                throw new IllegalArgumentException("Unknown click " + kind);
        }
    }
}
