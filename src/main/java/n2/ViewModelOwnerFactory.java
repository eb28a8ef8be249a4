package n2;

import androidx.fragment.app.Fragment;
import k2.CompressOwnerFactory;

/** The activity-wide view models' producers (store, default arguments, factory), as CompressOwnerFactory. */
public final class ViewModelOwnerFactory extends CompressOwnerFactory {
    public ViewModelOwnerFactory(Fragment fragment, int kind) {
        // kind goes to CompressOwnerFactory unchanged.
        super(fragment, kind);
    }
}
