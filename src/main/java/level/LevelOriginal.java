package level;

/** Keeps the original size (100%). */
public final class LevelOriginal extends PercentageLevel {
    /**
     * There is a single instance, so levels can be compared by identity.
     */
    public static final LevelOriginal INSTANCE = new LevelOriginal();

    private LevelOriginal() {}
}
