package A2;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/** The code's other name for the app-wide helpers (helpers.AdsHelper), with the shared handlers. */
public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();
    public static final AdsHelper instance = INSTANCE;
    public static final ExceptionHandler exceptionHandler = new ExceptionHandler();
    public static final CoroutineHandler dispatcher = exceptionHandler;

    private AdsHelper() {}

    /** The host activity of the fragment, for its back dispatcher; null when detached. */
    public static c.ComponentActivity findActivity(Fragment fragment) {
        Activity activity = helpers.AdsHelper.findActivity(fragment);
        return activity instanceof androidx.activity.ComponentActivity
                ? new c.ComponentActivity((androidx.activity.ComponentActivity) activity) : null;
    }

    public static void logError(Exception e) {
        helpers.AdsHelper.logError(e);
    }

    public static void logException(Exception e) {
        helpers.AdsHelper.logError(e);
    }
}
