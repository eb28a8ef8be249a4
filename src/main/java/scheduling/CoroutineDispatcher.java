package scheduling;

import kotlin.coroutines.CoroutineContext;

/** The code's name for a kotlinx.coroutines dispatcher: hands each call on to the one it wraps. */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    private final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // This is forwarded as well, so the wrapped dispatcher's choice to run in place still
        // holds.
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Every block runs wherever the wrapped dispatcher puts it.
        dispatcher.dispatch(context, block);
    }
}
