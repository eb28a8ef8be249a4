package results;

/** The code's name for kotlin.Unit. */
public final class VoidResult {
    /**
     * The same object as kotlin.Unit.INSTANCE, so identity checks against Unit hold.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
