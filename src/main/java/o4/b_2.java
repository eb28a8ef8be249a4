package o4;

import X2.n_2;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import viewmodels.FragmentViewModelsKt;

/** The code's name for createViewModelLazy. */
public final class b_2 {
    private b_2() {}

    public static n_2 a(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new n_2(FragmentViewModelsKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer));
    }
}
