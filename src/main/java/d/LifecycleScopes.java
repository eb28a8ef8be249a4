/*
 * Returns the owner's lifecycleScope cast to LifecycleCoroutineScopeImpl; the scope is cancelled
 * when the owner's lifecycle is destroyed, and repeated calls give the same scope.
 */
package d;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Another name for LifecycleOwner.lifecycleScope; the scope is a LifecycleCoroutineScopeImpl. */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
