package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The code's name for lifecycleScope (e) and viewModelScope (g). */
public final class V_2 {
    private V_2() {}

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
