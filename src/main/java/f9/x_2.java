package f9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The code's name for CoroutineExceptionHandler, whose handleException the code calls n. */
public interface x_2 extends CoroutineExceptionHandler {
    void n(CoroutineContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        n(context, exception);
    }

    /** The handler's context key. */
    final class a_2 {
        private a_2() {}

        public static final CoroutineContext.Key<CoroutineExceptionHandler> r = CoroutineExceptionHandler.Key;
    }
}
