package x3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** The code's name for a fragment's NavController: a = navigate(directions), b = navigateUp. */
public final class a {
    public final NavController controller;

    private a(NavController controller) {
        this.controller = controller;
    }

    public static a i(Fragment fragment) {
        return new a(NavHostFragment.findNavController(fragment));
    }

    public void a(NavDirections directions) {
        controller.navigate(directions);
    }

    public boolean b() {
        return controller.navigateUp();
    }
}
