package f9;

/** Another name for kotlinx.coroutines.CoroutineExceptionHandler. */
public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {}
