package n2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The task view model's producers of CustomDimensionsDialog (activity-wide): 0 store, 1 default arguments, 2 factory. */
public final class ViewModelOwnerProvider implements Function0<Object> {
    private final Fragment fragment;
    private final int kind;

    public ViewModelOwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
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
