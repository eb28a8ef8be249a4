package j2;

import androidx.fragment.app.Fragment;

/** The edit screen's producers of its two activity-wide view models: 0/3 store, 1/4 extras, 2/5 factory. */
public class EditOwnerFactory extends k2.CompressOwnerFactory {
    public EditOwnerFactory(Fragment fragment, int kind) {
        // All behaviour comes from CompressOwnerFactory; kind selects the producer.
        super(fragment, kind);
    }
}
