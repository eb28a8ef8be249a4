/*
 * Holds one CoroutineDispatcher wrapping Dispatchers.IO, created when the class loads, and hands
 * out that same instance on every call.
 */
package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.CoroutineDispatcher;

/** Hands on to Dispatchers.IO. */
public final class CoroutineDispatchers {
    private static final CoroutineDispatcher IO = new CoroutineDispatcher(Dispatchers.getIO());

    private CoroutineDispatchers() {}

    public static CoroutineDispatcher dispatcher() {
        return IO;
    }
}
