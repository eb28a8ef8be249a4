package o2;

import androidx.fragment.app.Fragment;

/** The export done dialog's producers of the activity-wide task model: 0 store, 1 extras, 2 factory. */
public class OwnerProvider extends k2.CompressOwnerFactory {
    public OwnerProvider(Fragment fragment, int kind) {
        // kind goes to CompressOwnerFactory unchanged.
        super(fragment, kind);
    }
}
