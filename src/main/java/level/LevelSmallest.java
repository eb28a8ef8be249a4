package level;

/** The smallest size the dialog offers. */
public final class LevelSmallest extends PercentageLevel {
    /**
     * There is a single instance, so levels can be compared by identity.
     */
    public static final LevelSmallest INSTANCE = new LevelSmallest();

    private LevelSmallest() {}
}
