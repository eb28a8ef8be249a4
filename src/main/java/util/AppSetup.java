package util;

/** Another name for the start-up call e.j_2.v(). */
public final class AppSetup {
    private AppSetup() {}

    public static void apply() {
        // Only forwards; all setup is done by e.j_2.v().
        e.j_2.v();
    }
}
