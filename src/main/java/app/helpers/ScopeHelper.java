package app.helpers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** Another name for LifecycleOwner.lifecycleScope (see d.a_2). */
public final class ScopeHelper {
    private ScopeHelper() {}

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return d.a_2.c(owner);
    }
}
