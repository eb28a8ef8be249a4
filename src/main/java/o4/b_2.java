/*
 * Builds a fragment's view model lazy through androidx's createViewModelLazy and wraps it in
 * X2.n_2; both forwarders in this package call a.
 */
package o4;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for createViewModelLazy (store, extras, factory producers). */
public final class b_2 {
    private b_2() {}

    public static X2.n_2 a(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // androidx is given the store and factory producers here.
        return new X2.n_2(androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment,
                viewModelClass, storeProducer, factoryProducer));
    }
}
