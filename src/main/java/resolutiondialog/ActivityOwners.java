package resolutiondialog;

import androidx.fragment.app.Fragment;

/** The activity-wide view-model producers the resolution dialogs share: store, default arguments, factory. */
final class ActivityOwners {
    private ActivityOwners() {}

    static Object produce(Fragment fragment, int kind) {
        switch (kind % 3) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getIntent().getExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
