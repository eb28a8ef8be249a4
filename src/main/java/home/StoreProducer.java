package home;

import com.dravodex.imagecompressor.ui.home.HomeFragment;
import di.ApplicationComponent;

/**
 * The view-model producers of HomeFragment: 0-2 for its own HomeViewModel, 3-5 for the
 * activity-wide AdViewModel; each triple gives the store, the default arguments and the factory,
 * the factory being the application's.
 */
public final class StoreProducer extends k2.CompressOwnerFactory {
    public StoreProducer(HomeFragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object invoke() {
        if (kind % 3 == 2) {
            return ApplicationComponent.from(fragment.requireContext()).viewModelFactory;
        }
        return kind < 3 ? fragmentOwn() : super.invoke();
    }
}
