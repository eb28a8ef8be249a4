/*
 * Static Java bridge to a lifecycle owner's coroutine scope, behaving the same way as
 * LifecycleHelpers.lifecycleScope.
 */
package app.helpers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Another name for LifecycleOwner.lifecycleScope. */
public final class ScopeHelper {
    private ScopeHelper() {}

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
