package app.imagecompress;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/** OK of the target-size note: the note is not shown again ("db_alert" false). */
public final class AlertOkListener implements DialogInterface.OnClickListener {
    private final SharedPreferences preferences;

    public AlertOkListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply writes in the background, so the dialog closes without waiting for the disk write.
        preferences.edit().putBoolean("db_alert", false).apply();
        dialog.dismiss();
    }
}
