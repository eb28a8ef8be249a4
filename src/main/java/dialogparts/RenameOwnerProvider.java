package dialogparts;

import androidx.fragment.app.Fragment;
import k2.CompressOwnerFactory;

/** The activity-wide view models' producers (store, default arguments, factory), as CompressOwnerFactory. */
public final class RenameOwnerProvider extends CompressOwnerFactory {
    public RenameOwnerProvider(Fragment fragment, int kind) {
        // kind passes unchanged to CompressOwnerFactory, which chooses what it produces.
        super(fragment, kind);
    }
}
