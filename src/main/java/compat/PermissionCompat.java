/*
 * Static pass-through to ContextCompat.checkSelfPermission, which returns PERMISSION_GRANTED or
 * PERMISSION_DENIED for the given permission.
 */
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** The code's name for ContextCompat.checkSelfPermission. */
public final class PermissionCompat {
    private PermissionCompat() {}

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
