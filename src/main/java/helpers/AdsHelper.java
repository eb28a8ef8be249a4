package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import androidx.fragment.app.Fragment;

/** App-wide helpers of the fragment screens. */
public final class AdsHelper {
    public static final IoContext ioContext = new IoContext();

    private AdsHelper() {}

    public static void logError(Exception e) {
        Log.e("AdsHelper", "Error", e);
    }

    /** The activity under the fragment's (possibly wrapped) context, or null when detached. */
    public static Activity findActivity(Fragment fragment) {
        Context context = fragment.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
