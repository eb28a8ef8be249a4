package home;

import com.dravodex.imagecompressor.ui.home.HomeFragment;
import di.ApplicationComponent;
import kotlin.jvm.functions.Function0;

/**
 * The view-model producers of HomeFragment: 0-2 for its own HomeViewModel, 3-5 for the
 * activity-wide AdViewModel; each triple gives the store, the default arguments and the factory.
 */
public final class StoreProducer implements Function0<Object> {
    private final HomeFragment fragment;
    private final int kind;

    public StoreProducer(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getViewModelStore();
            case 1:
                return fragment.getArguments();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getIntent().getExtras();
            case 2:
            case 5:
                return ApplicationComponent.from(fragment.requireContext()).viewModelFactory;
            default:
                throw new IllegalArgumentException("Unknown producer " + kind);
        }
    }
}
