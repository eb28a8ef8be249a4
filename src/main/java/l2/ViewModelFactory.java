package l2;

import androidx.fragment.app.Fragment;

/** ViewFragment's producers of the activity-wide task model, as k2.CompressOwnerFactory. */
public final class ViewModelFactory extends k2.CompressOwnerFactory {
    /**
     * kind is passed unchanged to CompressOwnerFactory, which decides what it means.
     */
    public ViewModelFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
