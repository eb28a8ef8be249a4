/*
 * Static forwarder with no state: b_2.a builds the fragment's view model lazy through androidx's
 * createViewModelLazy and wraps the result in X2.n_2.
 */
package o4;

import X2.IncludedViewBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for createViewModelLazy. */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {}

    public static IncludedViewBinding createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // The five arguments pass through unchanged.
        return b_2.a(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
