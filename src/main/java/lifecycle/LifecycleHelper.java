package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** Another name for LifecycleOwner.lifecycleScope (see d.a_2). */
public final class LifecycleHelper {
    private LifecycleHelper() {}

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return d.a_2.c(owner);
    }
}
