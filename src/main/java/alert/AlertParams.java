package alert;

import android.view.View;

/** What an AlertDialogBuilder puts into its dialog. */
public final class AlertParams {
    /**
     * Null until set; create then builds a dialog with no custom view.
     */
    public View view;
}
