package x2;

import androidx.fragment.app.Fragment;
import k2.CompressOwnerFactory;

/**
 * The configuration view model's producers (0 store, 1 default arguments, 2 factory), activity-wide
 * so the dialogs the screen opens edit the same settings.
 */
public final class ViewModelOwnerProvider extends CompressOwnerFactory {
    public ViewModelOwnerProvider(Fragment fragment, int kind) {
        // All producing is inherited. kind picks which of the three producers this is.
        super(fragment, kind);
    }
}
