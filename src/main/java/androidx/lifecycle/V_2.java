package androidx.lifecycle;

/** The code's name for the lifecycle scopes: e = lifecycleScope, g = viewModelScope. */
public final class V_2 {
    private V_2() {}

    public static p_2 e(LifecycleOwner owner) {
        return new p_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static q0.a g(ViewModel viewModel) {
        return new q0.a(ViewModelKt.getViewModelScope(viewModel));
    }
}
