package app.coroutines;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.dravodex.imagecompressor.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Relaunches the storage permission request from a dialog button; nothing happens when no
 * permission is still needed.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity1 = this.activity;
        int zero = MainActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(activity1, "this$0");
        String[] storagePermissionsNeeded = activity1.storagePermissionsNeeded();
        if (storagePermissionsNeeded != null) {
            ActivityResultLauncher launcher = activity1.permissionsLauncher;
            if (launcher != null) {
                launcher.launch(storagePermissionsNeeded);
            } else {
                // A null launcher means it was never registered; this throws instead of silently
                // skipping the request.
                Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                throw null;
            }
        }
    }
}
