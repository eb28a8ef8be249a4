package dialogparts;

import androidx.fragment.app.Fragment;
import k2.CompressOwnerFactory;

/** The activity-wide view models' producers (store, default arguments, factory), as CompressOwnerFactory. */
public final class OwnerProvider extends CompressOwnerFactory {
    /**
     * kind passes unchanged to CompressOwnerFactory, which chooses what it produces.
     */
    public OwnerProvider(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
