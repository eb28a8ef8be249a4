/*
 * Supplies, by kind, one of the three parts a view model lookup needs: the store, the default
 * arguments or the factory. invoke takes them from the host activity, and fragmentOwn takes them
 * from the fragment itself.
 */
package k2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The activity-wide view model's producers: 0 the store, 1 the default arguments, 2 the factory. */
public class CompressOwnerFactory implements Function0<Object> {
    protected final Fragment fragment;
    protected final int kind;

    public CompressOwnerFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind % 3 folds 3, 4 and 5 onto 0, 1 and 2, so kind 4 gives the intent extras; a negative
        // remainder falls to the default case and gives the factory.
        switch (kind % 3) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                // This is null when the activity's intent carries no extras.
                return fragment.requireActivity().getIntent().getExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /** The same three of the fragment's own view model. */
    protected final Object fragmentOwn() {
        switch (kind % 3) {
            case 0:
                return fragment.getViewModelStore();
            case 1:
                return fragment.getArguments();
            default:
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
