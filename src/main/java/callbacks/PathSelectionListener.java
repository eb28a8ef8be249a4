package callbacks;

/** A list of images hands the path of the tapped one to its screen. */
public interface PathSelectionListener {
    /**
     * path is the tapped image's path as the list holds it.
     */
    void onPathSelected(String path);
}
