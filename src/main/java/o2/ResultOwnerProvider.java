package o2;

import androidx.fragment.app.Fragment;

/** The export result dialog's producers of the activity-wide ResultViewModel: 0 store, 1 extras, 2 factory. */
public class ResultOwnerProvider extends k2.CompressOwnerFactory {
    public ResultOwnerProvider(Fragment fragment, int kind) {
        // kind is passed to CompressOwnerFactory as it is.
        super(fragment, kind);
    }
}
