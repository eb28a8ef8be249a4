package utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Activity-scoped UI helper of the fragment screens. */
public class BaseUtil {
    protected final Activity activity;
    private ProgressDialog progress;

    public BaseUtil(Activity activity) {
        this.activity = activity;
    }

    public void showProgress(int messageRes) {
        // Dismisses any earlier dialog first, so repeated calls never leave one on screen with no
        // reference.
        hideProgress();
        // Indeterminate and not cancelable: it stays until hideProgress.
        progress = ProgressDialog.show(activity, null, activity.getString(messageRes), true, false);
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so a second hideProgress does nothing.
            progress = null;
        }
    }

    /** A permission the user refused for good can only be granted in the app's system settings. */
    public void process() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
