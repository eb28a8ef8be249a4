/*
 * Wraps the view-model lazy that createViewModelLazy builds from a fragment, a view model class
 * and three producers (store, extras, factory) in a LazyViewModel; the class holds only this
 * static helper.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import lazies.LazyViewModel;

/** The code's name for createViewModelLazy. */
public final class ViewModelLazies {
    private ViewModelLazies() {}

    public static LazyViewModel create(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new LazyViewModel(FragmentViewModelsKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, extrasProducer, factoryProducer));
    }
}
