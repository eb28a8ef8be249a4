/*
 * Does the same lookup as ActivityScopes.of, so both return the scope tied to the owner's
 * lifecycle, which is cancelled on destroy.
 */
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Another name for LifecycleOwner.lifecycleScope. */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
