/*
 * Joins a dispatcher and a handler into one coroutine context through plus; the handler replaces
 * any element with the same key.
 */
package contexts;

import helpers.IoContext;
import kotlin.coroutines.CoroutineContext;
import scheduling.CoroutineDispatcher;

/** Hands on to CoroutineContext.plus. */
public final class ContextUtils {
    private ContextUtils() {}

    public static CoroutineContext plus(CoroutineDispatcher dispatcher, IoContext handler) {
        return dispatcher.plus(handler);
    }
}
