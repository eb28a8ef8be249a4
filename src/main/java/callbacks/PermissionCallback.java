package callbacks;

/** What to do once read access is granted. */
public interface PermissionCallback {
    /**
     * Put here the work that needs the granted read access.
     */
    void onPermissionGranted();
}
