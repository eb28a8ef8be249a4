package n2;

import androidx.fragment.app.Fragment;

/** The task view model's producers of CustomDimensionsDialog (activity-wide), as k2.CompressOwnerFactory gives them. */
public final class ViewModelOwnerProvider extends k2.CompressOwnerFactory {
    public ViewModelOwnerProvider(Fragment fragment, int kind) {
        // kind is passed to CompressOwnerFactory as it is.
        super(fragment, kind);
    }
}
