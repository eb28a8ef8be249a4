package u2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * The producers of the activity-wide ResultViewModel (shared with the export dialog): 0 the
 * store, 1 the default arguments, 2 the factory.
 */
public final class ResultStoreProvider implements Function0<Object> {
    private final Fragment fragment;
    private final int kind;

    public ResultStoreProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getIntent().getExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
