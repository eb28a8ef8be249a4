package q3;

/** One photo of the resizer: its file, name, size in pixels (as text, "-1" when unreadable) and bytes. */
public final class PhotoItem {
    /**
     * path is the only mutable field, so it can be repointed after construction.
     */
    public String path;
    public final String name;
    /**
     * Width and height are text, and "-1" means unreadable, so check before parsing.
     */
    public final String width;
    public final String height;
    public final long fileSize;

    public PhotoItem(String path, String name, String width, String height, long fileSize) {
        this.path = path;
        this.name = name;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
    }
}
