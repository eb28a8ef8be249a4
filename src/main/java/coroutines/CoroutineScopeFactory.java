/*
 * Builds a CoroutineScope from a context; CoroutineScope adds a Job when the context has none, so
 * the scope can be cancelled.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Hands on to CoroutineScope(context). */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {}

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
