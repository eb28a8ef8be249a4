/*
 * One listener class serves two dialogs, and kind chooses the branch. Each constructor fills only
 * the fields its kind reads and leaves the rest null. Any kind other than 7 or 13 does nothing on
 * click.
 */
package listeners;

import alert.AlertDialog;
import android.view.View;
import com.dravodex.imagecompressor.ui.home.HomeFragment;

/** Dialog buttons; kind 7: the permission rationale's "allow" asks for the permission again; 13 see below. */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * 7 must come with the first constructor and 13 with the second. If they are mismatched,
     * onClick dereferences a null field.
     */
    private final int kind;
    private final AlertDialog dialog;
    private final HomeFragment fragment;
    private final com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPixelsDialog pixelsDialog;

    public DialogClickListener(int kind, AlertDialog dialog, HomeFragment fragment) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
        pixelsDialog = null;
    }

    /** 13: the pixels dialog's cancel closes it without a change. */
    public DialogClickListener(int kind, com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPixelsDialog dialog) {
        this.kind = kind;
        this.dialog = null;
        fragment = null;
        pixelsDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            // The rationale is dismissed first. Then the request goes through
            // HomeFragment.requestPermission with the callback the fragment holds as pending.
            dialog.dismiss();
            HomeFragment.requestPermission(fragment, true, fragment.pendingPermissionCallback);
        } else if (kind == 13) {
            pixelsDialog.dismiss();
        }
    }
}
