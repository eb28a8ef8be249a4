package A2;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/** The code's other name for the app-wide helpers (helpers.AdsHelper), with the shared handlers. */
public final class AdsHelper {
    /**
     * INSTANCE and instance are one object, so either name reaches the same helper.
     */
    public static final AdsHelper INSTANCE = new AdsHelper();
    public static final AdsHelper instance = INSTANCE;
    public static final ExceptionHandler exceptionHandler = new ExceptionHandler();
    /**
     * This is the same object as exceptionHandler, typed as its base class. Both names route
     * coroutine failures to one handler.
     */
    public static final CoroutineHandler dispatcher = exceptionHandler;

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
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
        // This logs through the same call as logError, so the two names behave the same.
        helpers.AdsHelper.logError(e);
    }

    /** The fragment's host activity, or null when detached. */
    public static c.l_2 getHostActivity(Fragment fragment) {
        Activity activity = helpers.AdsHelper.findActivity(fragment);
        return activity instanceof androidx.activity.ComponentActivity
                ? new c.l_2((androidx.activity.ComponentActivity) activity) : null;
    }

    /** The same lookup under the name the loading screens use. */
    public static c.ComponentActivity findNavController(Fragment fragment) {
        return getHostActivity(fragment);
    }

    /**
     * Shows the interstitial when one is loaded, then takes the step, but only while the fragment's
     * destination is still the current one (a second tap or a late callback takes none).
     */
    public static void show(Fragment fragment, int destinationId, androidx.navigation.NavDirections directions) {
        androidx.navigation.NavController controller =
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        helpers.InterstitialLoader loader = di.ApplicationComponent.from(fragment.requireContext()).interstitialLoader;
        com.google.android.gms.ads.interstitial.InterstitialAd ad = loader.ad;
        Activity activity = fragment.getActivity();
        if (ad != null && activity != null) {
            // The ad is cleared before it is shown, so a second call cannot show it again and only
            // navigates.
            loader.ad = null;
            ad.show(activity);
        }
        androidx.navigation.NavDestination current = controller.getCurrentDestination();
        // This navigates only from the expected destination. A repeated tap finds another
        // destination and does nothing.
        if (current != null && current.getId() == destinationId) {
            controller.navigate(directions);
        }
        // The next ad is loaded on every call, whether or not one was shown.
        loader.load();
    }
}
