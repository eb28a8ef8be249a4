/*
 * Creates an alert dialog whose content view is taken from params when create() runs.
 */
package alertbuilder;

import alert.AlertDialog;
import alert.AlertParams;
import android.content.Context;

/** Builds an alert.AlertDialog from the view written into params. */
public final class AlertDialogBuilder {
    public final Object params = new AlertParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        // params is typed Object but always holds an AlertParams, so its view must be set before
        // create().
        dialog.setView(((AlertParams) params).view);
        return dialog;
    }
}
