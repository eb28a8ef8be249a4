package level;

/** The percentage the user typed or slid to. */
public final class LevelCustom extends PercentageLevel {
    /**
     * Holds no number; the typed percentage must be stored elsewhere.
     */
    public static final LevelCustom INSTANCE = new LevelCustom();

    private LevelCustom() {}
}
