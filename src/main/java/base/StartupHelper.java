package base;

/** Another name for the start-up call e.j_2.v(). */
public final class StartupHelper {
    private StartupHelper() {}

    /**
     * Forwards the call unchanged.
     */
    public static void prepare() {
        e.j_2.v();
    }
}
