package listeners;

import alert.AlertDialog;
import android.view.View;
import com.dravodex.imagecompressor.ui.home.HomeFragment;

/** Dialog buttons; kind 7: the permission rationale's "allow" asks for the permission again. */
public final class DialogClickListener implements View.OnClickListener {
    private final int kind;
    private final AlertDialog dialog;
    private final HomeFragment fragment;

    public DialogClickListener(int kind, AlertDialog dialog, HomeFragment fragment) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            dialog.dismiss();
            HomeFragment.requestPermission(fragment, true, fragment.pendingPermissionCallback);
        }
    }
}
