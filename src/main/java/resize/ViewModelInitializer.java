package resize;

import com.dravodex.imagecompressor.ui.resize.ResizeFragment;
import kotlin.jvm.functions.Function0;

/**
 * The view-model producers of ResizeFragment, both activity-wide: 0-2 for shared.SharedViewModel,
 * 3-5 for the task view model; each triple gives the store, the default arguments and the factory.
 */
public final class ViewModelInitializer implements Function0<Object> {
    private final ResizeFragment fragment;
    private final int kind;

    public ViewModelInitializer(ResizeFragment fragment, int kind) {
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
