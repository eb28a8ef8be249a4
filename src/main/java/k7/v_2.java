package k7;

/** Reports a failure caught while a screen starts its jobs: printed and sent to the crash reporter. */
public final class v_2 {
    private v_2() {}

    public static void c(Throwable exception, Throwable cause) {
        exception.printStackTrace();
        // Only cause reaches the reporter; exception is printed, never reported.
        l7.e_2.a().b(cause);
    }
}
