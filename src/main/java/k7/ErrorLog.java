package k7;

/** Another name for k7.v_2. */
public final class ErrorLog {
    private ErrorLog() {}

    /**
     * Same order as v_2.c: exception is printed, cause is reported.
     */
    public static void log(Throwable exception, Throwable cause) {
        v_2.c(exception, cause);
    }
}
