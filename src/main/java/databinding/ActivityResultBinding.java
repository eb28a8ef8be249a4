/*
 * Inflates activity_result and finds, once and by id, its grid, the format radio group, the ad
 * container, the empty view and the included progress overlay. The class and its constructor are
 * open to subclasses, which can wrap a root they inflated elsewhere instead of calling inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of activity_result, the saved images' grid of the activity program (v1). */
public class ActivityResultBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final RadioGroup radioGroupFormat;
    public final ViewGroup adContainer;
    public final View emptyView;
    /**
     * Wraps the include, so callers reach the overlay as progressTag.progress.
     */
    public final ProgressTag progressTag;

    /** The included progress_layout; its root is the overlay. */
    public static final class ProgressTag {
        public final View progress;

        ProgressTag(View progress) {
            this.progress = progress;
        }
    }

    /**
     * Protected so that a subclass can pass its own root. Each lookup is by id and yields null
     * when that id is missing.
     */
    protected ActivityResultBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        radioGroupFormat = root.findViewById(R.id.radio_group_format);
        adContainer = root.findViewById(R.id.ad_container);
        emptyView = root.findViewById(R.id.empty_view);
        // The view with id progress_tag is stored as the overlay, so showing or hiding it toggles
        // the whole include.
        progressTag = new ProgressTag(root.findViewById(R.id.progress_tag));
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return new ActivityResultBinding(inflater.inflate(R.layout.activity_result, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
