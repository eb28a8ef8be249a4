package modes;

/** The file-name mode in which the saved files take the name the user typed, which must be valid. */
public final class DefaultMode extends RenameMode {
    /**
     * The single instance; no other can be made, so identity comparison holds.
     */
    public static final DefaultMode INSTANCE = new DefaultMode();

    private DefaultMode() {}
}
