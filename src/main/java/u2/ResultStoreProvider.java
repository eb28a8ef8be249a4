package u2;

import androidx.fragment.app.Fragment;

/**
 * The producers of the activity-wide ResultViewModel (shared with the export dialog): 0 the
 * store, 1 the default arguments, 2 the factory (k2.CompressOwnerFactory).
 */
public final class ResultStoreProvider extends k2.CompressOwnerFactory {
    public ResultStoreProvider(Fragment fragment, int kind) {
        // Kinds 0-2 go straight to the superclass; ResultViewModel comes from the activity.
        super(fragment, kind);
    }
}
