/*
 * Wraps the NavController of a fragment's navigation host, looked up once by navController, so
 * callers can step back with goBack.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** A fragment's NavController, with goBack as the code calls navigateUp. */
public final class NavigationHelper {
    private final NavController controller;

    private NavigationHelper(NavController controller) {
        this.controller = controller;
    }

    public static NavigationHelper navController(Fragment fragment) {
        return new NavigationHelper(NavHostFragment.findNavController(fragment));
    }

    public boolean goBack() {
        // Passes back navigateUp's result, which is true only when the controller actually moved
        // up.
        return controller.navigateUp();
    }
}
