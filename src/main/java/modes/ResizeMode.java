package modes;

/** Which sides of the image the resize sets: both, the width or the height. */
public abstract class ResizeMode {
    /**
     * Package-private: only classes in this package can extend it.
     */
    ResizeMode() {}
}
