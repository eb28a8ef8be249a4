/*
 * Gives the NavController of the navigation host that contains the fragment, as
 * NavHostFragment.findNavController does, through a static helper that cannot be instantiated.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Hands on to NavHostFragment.findNavController. */
public final class FragmentNavigation {
    private FragmentNavigation() {}

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
