/*
 * Holds one gallery image's uri, name and path, and carries them through a Parcel so the picker
 * can put the image in bundles and intents.
 */
package model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** An image of the device's gallery, as the in-app picker lists and returns it. */
public final class ImageItem implements Parcelable {
    public final Uri uri;
    public final String name;
    public final String path;

    public ImageItem(Uri uri, String name, String path) {
        this.uri = uri;
        this.name = name;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order written here must match the order read in createFromParcel: uri, then name,
        // then path.
        out.writeParcelable(uri, flags);
        out.writeString(name);
        out.writeString(path);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            // Uri's class loader is passed so the parcelled uri can be rebuilt.
            return new ImageItem(in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
