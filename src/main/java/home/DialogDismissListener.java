package home;

import alert.AlertDialog;
import android.view.View;

/** Closes a dialog (kind 0: the permission rationale's "not now"). */
public final class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
