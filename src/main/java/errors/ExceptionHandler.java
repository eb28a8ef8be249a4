package errors;

/** The shared coroutine exception handler under the name the dialogs read. */
public final class ExceptionHandler extends A2.CoroutineHandler {}
