/*
 * Inflates one grid cell from item_result and finds its image, path title and selection checkbox
 * by id, once. The class is open and its constructor protected, so a subclass can supply a root
 * obtained some other way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of item_result, one cell of the saved images' grid. */
public class ItemResultBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView holderImageView;
    public final TextView pathTitle;
    public final CheckBox selectCheckBox;

    protected ItemResultBinding(View root) {
        this.root = root;
        holderImageView = root.findViewById(R.id.holderImageView);
        pathTitle = root.findViewById(R.id.path_title);
        selectCheckBox = root.findViewById(R.id.select_check_box);
    }

    public static ItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach goes straight to the inflater. A RecyclerView row needs false, because the list
        // adds rows to the parent itself.
        return new ItemResultBinding(inflater.inflate(R.layout.item_result, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
