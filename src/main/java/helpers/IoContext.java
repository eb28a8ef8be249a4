package helpers;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The app-wide coroutine exception handler: a failed job is logged, not thrown. */
public final class IoContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IoContext() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("AdsHelper", "Coroutine failed", exception);
    }
}
