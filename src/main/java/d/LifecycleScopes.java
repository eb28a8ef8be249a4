package d;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** Another name for LifecycleOwner.lifecycleScope (see d.a_2); the scope is a LifecycleCoroutineScopeImpl. */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) a_2.c(owner);
    }
}
