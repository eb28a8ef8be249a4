package modes;

/** The file-name mode in which the saved files keep the source's name. */
public final class ReplaceMode extends RenameMode {
    /**
     * The single instance; no other exists, so modes compare by identity.
     */
    public static final ReplaceMode INSTANCE = new ReplaceMode();

    private ReplaceMode() {}
}
