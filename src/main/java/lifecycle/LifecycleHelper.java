/*
 * A static helper that returns the owner's lifecycleScope. Its coroutines are cancelled when the
 * owner's lifecycle is destroyed.
 */
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Another name for LifecycleOwner.lifecycleScope. */
public final class LifecycleHelper {
    private LifecycleHelper() {}

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
