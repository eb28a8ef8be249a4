package resolutiondialog;

import androidx.fragment.app.Fragment;

/** The activity-wide view-model producers the resolution dialogs share: store, default arguments, factory. */
final class ActivityOwners {
    private ActivityOwners() {}

    /**
     * Builds a fresh producer on each call and runs it at once.
     */
    static Object produce(Fragment fragment, int kind) {
        return new k2.CompressOwnerFactory(fragment, kind).invoke();
    }
}
