/*
 * On a dialog click, asks MainActivity for the storage permissions it still needs and requests
 * them through permissionsLauncher; when storagePermissionsNeeded returns null, no request is
 * made.
 */
package app.coroutines;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.dravodex.imagecompressor.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String[] storagePermissionsNeeded = activity.storagePermissionsNeeded();
        if (storagePermissionsNeeded != null) {
            // permissionsLauncher must be set before this click, or
            // UninitializedPropertyAccessException is thrown; the grant result arrives through the
            // callback registered with that launcher.
            ActivityResultLauncher launcher = activity.permissionsLauncher;
            if (launcher != null) {
                launcher.launch(storagePermissionsNeeded);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                throw null;
            }
        }
    }
}
