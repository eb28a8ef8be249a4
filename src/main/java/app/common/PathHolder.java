package app.common;

/** The file the cropper wrote last (the converter reads it when the crop comes back). */
public final class PathHolder {
    /**
     * Null before any crop has written a file.
     */
    public static String path;

    private PathHolder() {}
}
