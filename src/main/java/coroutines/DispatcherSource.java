/*
 * Keeps a single BackgroundDispatcher created when the class loads and returns that same instance
 * from every call.
 */
package coroutines;

import dispatchers.BackgroundDispatcher;

/** The code's name for Dispatchers.IO. */
public final class DispatcherSource {
    private static final BackgroundDispatcher BACKGROUND = new BackgroundDispatcher();

    private DispatcherSource() {}

    public static BackgroundDispatcher background() {
        return BACKGROUND;
    }
}
