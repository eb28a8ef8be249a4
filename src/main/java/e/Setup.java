package e;

/** Another name for the start-up call e.j_2.v(). */
public final class Setup {
    /**
     * This class only holds the static init, so it has no instances.
     */
    private Setup() {}

    public static void init() {
        // Forces the light theme as the app-wide default.
        j_2.v();
    }
}
