package errors;

/** The app's error reporting under the name the dialogs read: errors are logged. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * One handler instance is shared by every dialog that reads it.
     */
    public static final ExceptionHandler handler = new ExceptionHandler();

    private ErrorReporter() {}

    public static void report(Exception e) {
        helpers.AdsHelper.logError(e);
    }
}
