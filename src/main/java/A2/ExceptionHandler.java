package A2;

/** The code's other name for the shared coroutine exception handler. */
public final class ExceptionHandler extends CoroutineHandler {}
