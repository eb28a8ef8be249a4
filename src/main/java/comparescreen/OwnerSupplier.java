package comparescreen;

import androidx.fragment.app.Fragment;

/** CompareFragment's producers of the activity-wide task model, as k2.CompressOwnerFactory. */
public final class OwnerSupplier extends k2.CompressOwnerFactory {
    /**
     * Behavior is k2.CompressOwnerFactory's; fragment and kind are passed through unchanged.
     */
    public OwnerSupplier(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
