package modes;

/** Only the height is set; the width follows the image's ratio. */
public final class HeightMode extends ResizeMode {
    /**
     * The only instance; the private constructor rules out any other one.
     */
    public static final HeightMode INSTANCE = new HeightMode();

    private HeightMode() {}
}
