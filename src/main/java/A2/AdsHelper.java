package A2;

import android.app.Activity;
import android.util.Log;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import c.l_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import di.ApplicationComponent;
import helpers.InterstitialLoader;

/** App-wide helpers of the fragment screens: the host activity, error logging, the interstitial before a step. */
public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();

    private AdsHelper() {}

    /** The fragment's host activity, or null when detached. */
    public static l_2 getHostActivity(Fragment fragment) {
        Activity activity = helpers.AdsHelper.findActivity(fragment);
        return activity instanceof ComponentActivity ? new l_2((ComponentActivity) activity) : null;
    }

    /** The same lookup under the name the loading screens use. */
    public static c.ComponentActivity findNavController(Fragment fragment) {
        return getHostActivity(fragment);
    }

    public static void logException(Exception e) {
        Log.e("AdsHelper", "Error", e);
    }

    /**
     * Shows the interstitial when one is loaded, then takes the step, but only while the fragment's
     * destination is still the current one (a second tap or a late callback takes none).
     */
    public static void show(Fragment fragment, int destinationId, NavDirections directions) {
        NavController controller = NavHostFragment.findNavController(fragment);
        InterstitialLoader loader = ApplicationComponent.from(fragment.requireContext()).interstitialLoader;
        InterstitialAd ad = loader.ad;
        Activity activity = fragment.getActivity();
        if (ad != null && activity != null) {
            loader.ad = null;
            ad.show(activity);
        }
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() == destinationId) {
            controller.navigate(directions);
        }
        loader.load();
    }
}
