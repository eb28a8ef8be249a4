/*
 * A static helper that returns the owner's lifecycle coroutine scope; coroutines launched in that
 * scope are cancelled when the owner is destroyed.
 */
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Another name for LifecycleOwner.lifecycleScope. */
public final class ActivityScopes {
    private ActivityScopes() {}

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
