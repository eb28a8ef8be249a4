package app.model;

import android.net.Uri;

/** An image of the picker's grid (the older picker's Image), matched by its media id. */
public final class PickerImage {
    /**
     * Entries with the same id count as the same image.
     */
    public final long id;
    public final Uri uri;
    public final String name;

    public PickerImage(long id, Uri uri, String name) {
        this.id = id;
        this.uri = uri;
        this.name = name;
    }
}
