/*
 * Wraps an existing photo_holder view, keeping the root as photoAction and finding a full-size
 * ImageView and a container of four thumbnail slots by id. bind inflates nothing, so the caller
 * supplies a view it already has.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of photo_holder: one large image, or up to four thumbnails in holder_all. */
public final class PhotoHolderBinding implements ViewBinding {
    public final View photoAction;
    public final ImageView photoHolderFull;
    public final View holderAll;
    public final ImageView[] placeHolders;

    private PhotoHolderBinding(View root) {
        photoAction = root;
        photoHolderFull = root.findViewById(R.id.photo_holder_full);
        holderAll = root.findViewById(R.id.holder_all);
        // A fixed four-slot array in slot order: index 0 is place_holder_1 and index 3 is
        // place_holder_4. A missing id leaves a null entry rather than a shorter array.
        placeHolders = new ImageView[] {root.findViewById(R.id.place_holder_1), root.findViewById(R.id.place_holder_2),
                root.findViewById(R.id.place_holder_3), root.findViewById(R.id.place_holder_4)};
    }

    public static PhotoHolderBinding bind(View root) {
        return new PhotoHolderBinding(root);
    }

    @Override
    public View getRoot() {
        return photoAction;
    }
}
