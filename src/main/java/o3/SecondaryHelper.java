package o3;

import android.app.Activity;

/** A helper the MediaStore result manager holds; the int is R8's class-merge selector. */
public final class SecondaryHelper {
    public final Activity activity;

    public SecondaryHelper(Activity activity, int kind) {
        // kind is not kept; only the activity is.
        this.activity = activity;
    }
}
