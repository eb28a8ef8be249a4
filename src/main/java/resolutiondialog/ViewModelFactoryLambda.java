package resolutiondialog;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The view-model producers of ResolutionPixelsDialog: 0-2 for the task view model; each triple gives the store, the default arguments and the factory. */
public final class ViewModelFactoryLambda implements Function0<Object> {
    private final Fragment fragment;
    private final int kind;

    public ViewModelFactoryLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Goes through the shared producer, so the models come from the activity and outlive the
        // dialog.
        return ActivityOwners.produce(fragment, kind);
    }
}
