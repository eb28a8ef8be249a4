package alert;

import android.content.Context;

/** The code's name for appcompat's AlertDialog. */
public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    /**
     * Only the context is passed, so appcompat chooses the default alert theme.
     */
    public AlertDialog(Context context) {
        super(context);
    }
}
