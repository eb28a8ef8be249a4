package k2;

import androidx.fragment.app.Fragment;

/** The resize loading screen's producers of the activity-wide view model, as CompressOwnerFactory. */
public class ResizeOwnerFactory extends CompressOwnerFactory {
    /**
     * kind is passed unchanged to CompressOwnerFactory, which decides what it means.
     */
    public ResizeOwnerFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
