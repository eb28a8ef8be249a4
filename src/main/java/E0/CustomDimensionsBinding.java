/*
 * Holds the common-sizes dialog's scroll root and its size list; getRoot returns the ScrollView so
 * ViewBinding callers get the outer view.
 */
package E0;

import android.view.View;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the common-sizes dialog (layout custom_dimensions). */
public final class CustomDimensionsBinding implements ViewBinding {
    public final ScrollView root;
    public final RecyclerView recyclerView;

    public CustomDimensionsBinding(ScrollView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
