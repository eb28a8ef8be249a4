package setup;

/** Another name for the start-up call e.j_2.v(). */
public final class ActivitySetup {
    private ActivitySetup() {}

    public static void apply() {
        // Takes no arguments and returns nothing; all of its effect is in e.j_2.v.
        e.j_2.v();
    }
}
