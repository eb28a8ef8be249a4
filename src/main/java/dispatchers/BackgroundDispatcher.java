package dispatchers;

/** The IO dispatcher under the name the dialogs read. */
public final class BackgroundDispatcher extends scheduling.CoroutineDispatcher {
    public BackgroundDispatcher() {
        // Work dispatched here runs on Dispatchers.IO threads, off the main thread.
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
