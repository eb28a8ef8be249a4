/*
 * Binds the done screen: the size summary, the result list, the save, share and rate actions, the
 * ad frame and the progress overlay. inflate creates the tree, and the private constructor
 * resolves each view by id once into final fields, so the same instances stay valid for the
 * screen's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import bindings.ProgressTagBinding;
import com.dravodex.imagecompressor.R;

/** Binding of activity_done, the done screen of the activity program. */
public final class ActivityDoneBinding implements ViewBinding {
    public final View root;
    public final Summary summary;
    public final RecyclerView recyclerView;
    public final Button saveGallery, saveFolder, share, rateNow;
    public final View rateCard;
    public final FrameLayout adContainer;
    public final ProgressTagBinding progressTag;

    private ActivityDoneBinding(View root) {
        this.root = root;
        // The summary's three text views are looked up in this same root, so they belong to the
        // done screen's tree rather than a separate layout.
        summary = new Summary(root);
        recyclerView = root.findViewById(R.id.done_recycler);
        saveGallery = root.findViewById(R.id.save_gallery);
        saveFolder = root.findViewById(R.id.save_folder);
        share = root.findViewById(R.id.share_done);
        rateCard = root.findViewById(R.id.rate_card);
        rateNow = root.findViewById(R.id.rate_now);
        adContainer = root.findViewById(R.id.ad_container);
        // The include's root goes to ProgressTagBinding.bind, which casts it to ConstraintLayout
        // and uses that one view as both root and overlay, so the include's top view must be a
        // ConstraintLayout.
        progressTag = ProgressTagBinding.bind(root.findViewById(R.id.progress_tag));
    }

    public static ActivityDoneBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller installs getRoot() as the
        // content view.
        return new ActivityDoneBinding(inflater.inflate(R.layout.activity_done, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The sizes before and after and the amount saved. */
    public static final class Summary {
        public final TextView originalSize, compressedSize, savedText;

        /**
         * Package-private so that only the enclosing binding builds a summary, always from the
         * done screen's root.
         */
        Summary(View root) {
            originalSize = root.findViewById(R.id.original_size);
            compressedSize = root.findViewById(R.id.compressed_size);
            savedText = root.findViewById(R.id.saved_text);
        }
    }
}
