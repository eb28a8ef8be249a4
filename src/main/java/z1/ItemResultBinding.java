package z1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dravodex.imagecompressor.R;

/** Binding of item_result (one cell of the saved images' grid) as the result managers name it: the title is nameView. */
public final class ItemResultBinding extends databinding.ItemResultBinding {
    public final TextView nameView;

    private ItemResultBinding(View root) {
        super(root);
        // nameView is the very view pathTitle refers to, so a change made under either name shows
        // on the cell.
        nameView = pathTitle;
    }

    public static ItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemResultBinding(inflater.inflate(R.layout.item_result, parent, attach));
    }
}
