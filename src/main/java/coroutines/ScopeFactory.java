/*
 * Passes straight to CoroutineScopeFactory.create, so the scope gets that method's behaviour,
 * including the added Job.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The code's name for CoroutineScope(context). */
public final class ScopeFactory {
    private ScopeFactory() {}

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeFactory.create(context);
    }
}
