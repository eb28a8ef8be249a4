/*
 * Looks up every view of result_manager once, in the private constructor, and keeps them in public
 * final fields. The progress overlay, an include, gets its own nested ProgressTagBinding. inflate
 * is the only way to create one.
 */
package l3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import bindings.ProgressTagBinding;
import com.dravodex.imagecompressor.R;

/** Binding of result_manager: the saved images' grid, its empty view, the banner's place, the progress overlay. */
public final class ResultManagerBinding implements ViewBinding {
    public final View root;
    public final RecyclerView items;
    public final View emptyImage;
    public final FrameLayout adContainer;
    public final ProgressTagBinding progressTag;

    private ResultManagerBinding(View root) {
        this.root = root;
        items = root.findViewById(R.id.items);
        emptyImage = root.findViewById(R.id.empty_image);
        adContainer = root.findViewById(R.id.ad_container);
        // The included view found by id progress_tag is handed to ProgressTagBinding.bind.
        progressTag = ProgressTagBinding.bind(root.findViewById(R.id.progress_tag));
    }

    public static ResultManagerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are ignored until
        // a caller attaches it to a container.
        return new ResultManagerBinding(inflater.inflate(R.layout.result_manager, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
