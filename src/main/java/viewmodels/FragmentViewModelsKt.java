package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import lazyvalue.IncludedViewBinding;

/**
 * Hands on to the fragment library's createViewModelLazy. The fragment library here predates
 * creation extras, so the extras producer is not asked.
 */
public final class FragmentViewModelsKt {
    private FragmentViewModelsKt() {}

    public static IncludedViewBinding createViewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // extrasProducer is dropped here: this library call takes only the store and factory
        // producers.
        Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                factoryProducer);
        // The library's Lazy is handed out wrapped in LazyViewModel.
        return new lazies.LazyViewModel(lazy);
    }

    /** The same delegate under the resize screen's name for it. */
    public static bindings.IncludedViewBinding viewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The same delegate as createViewModelLazy, wrapped once more in
        // bindings.IncludedViewBinding.
        return new bindings.IncludedViewBinding(
                createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
