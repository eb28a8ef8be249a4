/*
 * Holds one finished image's card: the CardView root, its bottom bar, the image, and the size and
 * resolution texts. All are passed in and stored unchanged.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of custom_done_layout, one finished image with its size and resolution. */
public final class CustomDoneLayoutBinding implements ViewBinding {
    public final CardView root;
    public final ConstraintLayout bottomOption;
    public final AppCompatImageView holderImageView;
    public final AppCompatTextView pathResolution;
    public final AppCompatTextView pathSize;

    /**
     * pathResolution and pathSize share a type, so swapping them compiles and shows each value in
     * the other's place.
     */
    public CustomDoneLayoutBinding(CardView root, ConstraintLayout bottomOption, AppCompatImageView holderImageView,
            AppCompatTextView pathResolution, AppCompatTextView pathSize) {
        this.root = root;
        this.bottomOption = bottomOption;
        this.holderImageView = holderImageView;
        this.pathResolution = pathResolution;
        this.pathSize = pathSize;
    }

    /**
     * The root is the CardView, so attaching getRoot attaches the whole card with everything in
     * it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
