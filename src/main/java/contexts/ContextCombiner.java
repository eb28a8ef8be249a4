/*
 * Joins two coroutine contexts; where both hold the same key, the second context's element wins.
 */
package contexts;

import kotlin.coroutines.CoroutineContext;

/** The code's name for CoroutineContext.plus. */
public final class ContextCombiner {
    private ContextCombiner() {}

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
