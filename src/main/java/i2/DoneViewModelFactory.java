package i2;

import androidx.fragment.app.Fragment;
import di.ApplicationComponent;
import k2.CompressOwnerFactory;

/** The Done screen's activity-wide view models' producers; the ad model (5) comes from the app's factory. */
public final class DoneViewModelFactory extends CompressOwnerFactory {
    private final Fragment fragment;
    private final int kind;

    public DoneViewModelFactory(Fragment fragment, int kind) {
        // Only kind 5 is served here, from the app-wide component; every other kind falls through
        // to CompressOwnerFactory unchanged.
        super(fragment, kind);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 5 ? ApplicationComponent.from(fragment.requireContext()).viewModelFactory : super.invoke();
    }
}
