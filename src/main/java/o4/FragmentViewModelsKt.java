/*
 * A second static forwarder to b_2.a with the same five arguments, so a call here gives the same
 * wrapped lazy as FragmentViewModelLazyKt.createViewModelLazy.
 */
package o4;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's other name for createViewModelLazy. */
public final class FragmentViewModelsKt {
    private FragmentViewModelsKt() {}

    public static X2.IncludedViewBinding fragmentViewModels(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return b_2.a(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
