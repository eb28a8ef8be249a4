package modes;

/** Only the width is set; the height follows the image's ratio. */
public final class WidthMode extends ResizeMode {
    /**
     * The single instance; no other can be created, so identity suffices.
     */
    public static final WidthMode INSTANCE = new WidthMode();

    private WidthMode() {}
}
