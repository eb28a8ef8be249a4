/*
 * Inflates one edit-list row from item_edit and finds its image, top option, close button and edit
 * button by id at construction. The private constructor leaves inflate as the only way to make
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of item_edit, one row of an edit list. */
public final class ItemEditBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView holderImageView;
    public final View topOption;
    public final View closeButton;
    public final View editButton;

    private ItemEditBinding(View root) {
        this.root = root;
        holderImageView = root.findViewById(R.id.holderImageView);
        topOption = root.findViewById(R.id.top_option);
        closeButton = root.findViewById(R.id.close_button);
        editButton = root.findViewById(R.id.edit_button);
    }

    public static ItemEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach false gives the row the parent's layout params while
        // leaving it detached. That is the form a RecyclerView adapter must return, since the list
        // attaches rows itself.
        return new ItemEditBinding(inflater.inflate(R.layout.item_edit, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
