/*
 * Holds the photo holder's views: the single full-size image, the container used for several
 * photos, and the four small slots, which are gathered into one array so callers can loop over
 * them by index.
 */
package f3;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The resizer's binding of photo_holder: one large photo, or up to four in holder_all. */
public final class PhotoHolderBinding implements ViewBinding {
    public final ConstraintLayout holderAll;
    public final ImageView photoHolderFull;
    public final ImageView[] placeHolders;
    public final ConstraintLayout root;

    public PhotoHolderBinding(ConstraintLayout holderAll, ImageView photoHolderFull, ImageView placeHolder1,
            ImageView placeHolder2, ImageView placeHolder3, ImageView placeHolder4, ConstraintLayout root) {
        this.holderAll = holderAll;
        this.photoHolderFull = photoHolderFull;
        // The array keeps constructor order, so index 0 is placeHolder1, and its length is always
        // four.
        this.placeHolders = new ImageView[] {placeHolder1, placeHolder2, placeHolder3, placeHolder4};
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
