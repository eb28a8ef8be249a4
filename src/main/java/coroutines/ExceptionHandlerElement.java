package coroutines;

import context.ContextInfo;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Another name for kotlinx.coroutines.CoroutineExceptionHandler, whose context the code takes as ContextInfo. */
public interface ExceptionHandlerElement extends CoroutineExceptionHandler {
    void handleException(ContextInfo context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        // Implementers write only the ContextInfo overload. The coroutine machinery calls this
        // one, which wraps the context anew for each exception.
        handleException(new ContextInfo(context), exception);
    }

    /** The handler's context key. */
    final class KeyHolder {
        private KeyHolder() {}

        /**
         * This is the very CoroutineExceptionHandler key, so a context holds at most one such
         * handler.
         */
        public static final CoroutineContext.Key<CoroutineExceptionHandler> KEY = CoroutineExceptionHandler.Key;
    }
}
