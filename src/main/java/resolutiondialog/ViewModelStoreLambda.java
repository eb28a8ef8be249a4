package resolutiondialog;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The view-model producers of ResolutionPercentageDialog: 0-2 for the task view model, 3-5 for SharedResolutionViewModel; each triple gives the store, the default arguments and the factory. */
public final class ViewModelStoreLambda implements Function0<Object> {
    private final Fragment fragment;
    private final int kind;

    public ViewModelStoreLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Same path as ViewModelFactoryLambda: kinds 3-5 reach SharedResolutionViewModel's
        // producers, 0-2 the task model's.
        return ActivityOwners.produce(fragment, kind);
    }
}
