package modes;

/** How the saved files are named. */
public abstract class RenameMode {
    /**
     * Protected: only subclasses are created, each shown one a single instance.
     */
    protected RenameMode() {}
}
