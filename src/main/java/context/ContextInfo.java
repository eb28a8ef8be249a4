package context;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a failed coroutine ran in, as the code's exception handlers take it. */
public final class ContextInfo {
    public final CoroutineContext context;

    public ContextInfo(CoroutineContext context) {
        // Holds the context as passed.
        this.context = context;
    }
}
