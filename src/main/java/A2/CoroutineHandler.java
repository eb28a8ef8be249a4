package A2;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The shared coroutine exception handler: a failed background job is logged, not thrown. */
public class CoroutineHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineHandler() {
        // Registering under CoroutineExceptionHandler.Key makes a context holding this element use
        // it as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The failure is only logged, never rethrown, so the app keeps running.
        Log.e("AdsHelper", "Coroutine failed", exception);
    }
}
