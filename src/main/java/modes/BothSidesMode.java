package modes;

/** Both sides are set; keep ratio may tie them. */
public final class BothSidesMode extends ResizeMode {
    /**
     * The only instance; the private constructor allows no other, so compare by identity.
     */
    public static final BothSidesMode INSTANCE = new BothSidesMode();

    private BothSidesMode() {}
}
