/*
 * Wraps the lazy from viewmodels.FragmentViewModelsKt.createViewModelLazy in a
 * lazies.IncludedViewBinding, passing all five arguments through unchanged; that method leaves the
 * extras producer unused.
 */
package viewmodellazy;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import lazies.IncludedViewBinding;

/** The view-model delegate under the resolution dialogs' names (viewmodels.FragmentViewModelsKt). */
public final class FragmentViewModelsKt {
    private FragmentViewModelsKt() {}

    public static IncludedViewBinding createViewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new IncludedViewBinding(viewmodels.FragmentViewModelsKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, extrasProducer, factoryProducer));
    }
}
