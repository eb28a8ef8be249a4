/*
 * Inflates activity_edit and finds its back button, save button and list by id, once, at
 * construction. The private constructor leaves inflate as the only way to make one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of activity_edit, the edit-list screens' layout. */
public final class ActivityEditBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View saveButton;
    public final RecyclerView recyclerView;

    private ActivityEditBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with this id, and the field then
        // stays null.
        backButton = root.findViewById(R.id.back_button);
        saveButton = root.findViewById(R.id.save_button);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false yields a detached root, which the caller still has to
        // place in a window.
        return new ActivityEditBinding(inflater.inflate(R.layout.activity_edit, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
