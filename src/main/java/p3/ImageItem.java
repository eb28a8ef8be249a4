package p3;

import android.net.Uri;

/** One saved image of MediaStore: its name (also the selection key) and its content uri. */
public final class ImageItem {
    public final String name;
    public final Uri uri;

    /**
     * name doubles as the selection key, so items sharing a name select together.
     */
    public ImageItem(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
