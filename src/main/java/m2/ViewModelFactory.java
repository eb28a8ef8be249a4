package m2;

import androidx.fragment.app.Fragment;
import k2.CompressOwnerFactory;

/** The activity-wide view models' producers (store, default arguments, factory), as CompressOwnerFactory. */
public final class ViewModelFactory extends CompressOwnerFactory {
    /**
     * kind goes to CompressOwnerFactory unchanged.
     */
    public ViewModelFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
