/*
 * Handles a tap on one settings row, the row fixed by the kind given at construction, so one
 * instance is made per row. Each tap branches on kind. Some rows navigate through the fragment's
 * NavController and some show an AlertDialog. Others start another app through open, which turns a
 * missing handler into a message from the fragment's base helper. The theme row advances the
 * stored theme in the fragment's SettingViewModel and applies it app-wide.
 */
package w2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.settings.SettingFragment;

/**
 * Settings rows: 0 about (version), 1 feedback, 2 premium, 3 back, 4 results, 5 privacy, 6 app
 * permissions, 7 default configuration, 8 more apps, 9 share the app, 10 theme, 11 rate.
 */
public final class ClickListener implements View.OnClickListener {
    private final SettingFragment fragment;
    private final int kind;

    public ClickListener(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String packageName = fragment.requireContext().getPackageName();
        switch (kind) {
            case 0:
                new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.app_name)
                        .setMessage(fragment.getString(R.string.version_message, version(packageName)))
                        .setPositiveButton(R.string.ok, null).show();
                break;
            case 1:
                // A bare mailto URI with ACTION_SENDTO leaves the address for the user to fill in
                // and limits the handlers to mail apps; the subject is the app name.
                open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name)));
                break;
            case 2:
                NavHostFragment.findNavController(fragment).navigate(R.id.premium_fragment);
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 4:
                // Devices on API level 30 or later go to a separate results destination.
                NavHostFragment.findNavController(fragment).navigate(
                        Build.VERSION.SDK_INT >= 30 ? R.id.result_fragment_r : R.id.result_fragment);
                break;
            case 5:
                new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.privacy)
                        .setMessage(R.string.privacy_message).setPositiveButton(R.string.ok, null).show();
                break;
            case 6:
                fragment.getBase().process();
                break;
            case 7:
                NavHostFragment.findNavController(fragment).navigate(R.id.configuration_fragment);
                break;
            case 8:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Dravodex")));
                break;
            case 9:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        fragment.getString(R.string.share_app_text, "market://details?id=" + packageName));
                open(Intent.createChooser(send, fragment.getString(R.string.share)));
                break;
            case 10:
                // Reading the lazy's value creates the view model on first use. nextTheme stores
                // the next choice before returning it, so the stored and applied themes stay in
                // step: following the system, then light, then dark, then following the system
                // again.
                SettingViewModel viewModel = (SettingViewModel) fragment.viewModel.getValue();
                AppCompatDelegate.setDefaultNightMode(viewModel.nextTheme());
                break;
            case 11:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                break;
            default:
                // A kind outside 0 to 11 fails only when the row is tapped, not when the listener
                // is built.
                throw new IllegalArgumentException("Unknown row " + kind);
        }
    }

    private String version(String packageName) {
        try {
            return fragment.requireContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Starts another app; with none to take the intent, says so. */
    private void open(Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fragment.getBase().showMessage(R.string.no_app);
        }
    }
}
