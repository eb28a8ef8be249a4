/*
 * Binds one converter row card: its thumbnail, its resolution and size text, and the bottom
 * options with crop and delete buttons. The caller passes in the views it has already found, and
 * getRoot exposes the card.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of custom_edit_layout, one converter row. */
public final class CustomEditLayoutBinding implements ViewBinding {
    public final CardView rootView;
    public final ConstraintLayout bottomOption;
    public final AppCompatImageButton cropAction, deleteAction;
    public final AppCompatImageView holderImageView;
    public final AppCompatTextView pathResolution, pathSize;

    /**
     * Stores each view as received, with no lookup or null check, so every reference must come
     * from the same inflated row.
     */
    public CustomEditLayoutBinding(CardView rootView, ConstraintLayout bottomOption, AppCompatImageButton cropAction,
            AppCompatImageButton deleteAction, AppCompatImageView holderImageView, AppCompatTextView pathResolution,
            AppCompatTextView pathSize) {
        this.rootView = rootView;
        this.bottomOption = bottomOption;
        this.cropAction = cropAction;
        this.deleteAction = deleteAction;
        this.holderImageView = holderImageView;
        this.pathResolution = pathResolution;
        this.pathSize = pathSize;
    }

    @Override
    public View getRoot() {
        // The card itself is the root, so a list that holds these rows treats the whole card as
        // one item view.
        return rootView;
    }
}
