package modes;

/** The file-name mode in which the saved files take the source's name with a suffix. */
public final class SuffixMode extends RenameMode {
    /**
     * The only instance; the private constructor prevents creating another.
     */
    public static final SuffixMode INSTANCE = new SuffixMode();

    private SuffixMode() {}
}
