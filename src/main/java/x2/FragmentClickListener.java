/*
 * Routes each tap on the configuration screen by its kind. Most kinds navigate from the fragment's
 * NavController to a dialog or back up. Kind 0 opens the store page and kind 4 shows an
 * explanatory AlertDialog.
 */
package x2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.settings.configuration.ConfigurationFragment;

/**
 * The configuration screen's own clicks: 0 rate the app, 1 fast compress, 2 done (back), 3 rename,
 * 4 what the defaults are, 5 prevent duplicates, 6 type the quality, 7 type the size; the dialogs
 * edit the default settings.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final ConfigurationFragment fragment;
    private final int kind;

    public FragmentClickListener(ConfigurationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The controller and bundle are built on every tap, even for kinds that use neither.
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle options = new Bundle();
        // The useOptions flag goes only to the rename and quality dialogs.
        options.putBoolean("useOptions", true);
        switch (kind) {
            case 0:
                // With no app to handle the store URI, startActivity throws
                // ActivityNotFoundException and the fragment's base helper shows a message
                // instead.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    fragment.base.showMessage(R.string.no_app);
                }
                break;
            case 1:
                controller.navigate(R.id.fast_compress_dialog);
                break;
            case 2:
                controller.navigateUp();
                break;
            case 3:
                controller.navigate(R.id.rename_dialog, options);
                break;
            case 4:
                new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.default_settings)
                        .setMessage(R.string.default_settings_info).setPositiveButton(R.string.ok, null).show();
                break;
            case 5:
                controller.navigate(R.id.prevent_duplicate_dialog);
                break;
            case 6:
                controller.navigate(R.id.percentage_dialog, options);
                break;
            // Every other kind, 7 or any value outside 0 to 6, opens the file-size dialog with its
            // own bundle carrying fromUrl rather than useOptions.
            default:
                Bundle fromUrl = new Bundle();
                fromUrl.putBoolean("fromUrl", true);
                controller.navigate(R.id.file_size_dialog, fromUrl);
        }
    }
}
