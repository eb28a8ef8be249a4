package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import di.ApplicationComponent;

/** App-wide helpers of the fragment screens. */
public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();
    public static final IoContext ioContext = new IoContext();

    private AdsHelper() {}

    public static void logError(Exception e) {
        Log.e("AdsHelper", "Error", e);
    }

    public static void logException(Exception e) {
        logError(e);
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

    /** A name a file can take: not blank, not "." or "..", at most 255 characters, none of \ / : * ? " < > |. */
    public static boolean isValidFileName(String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.length() > 255) {
            return false;
        }
        for (char c : name.toCharArray()) {
            if ("\\/:*?\"<>|".indexOf(c) >= 0 || c < ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the step only while the fragment's destination is still the current one (a second tap
     * or a late callback takes none), then has the next interstitial loaded. A step the graph does
     * not know is logged, not thrown.
     */
    public static void show(Fragment fragment, int destinationId, NavDirections directions) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() == destinationId) {
            try {
                controller.navigate(directions);
            } catch (IllegalArgumentException e) {
                logError(e);
            }
        }
        ApplicationComponent.from(fragment.requireContext()).interstitialLoader.load();
    }
}
