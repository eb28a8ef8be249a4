/*
 * View binding for the compare screen: a list of image pairs plus a details panel that shows one
 * pair's two pictures with their size and resolution texts.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_compare. */
public final class ActivityCompareBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView compressImg;
    public final AppCompatTextView compressResolution;
    public final AppCompatTextView compressSize;
    public final ImageView contentCloseImg;
    /**
     * holderDetails is the panel the click listeners show and hide; its visibility alone decides
     * whether the details are on screen.
     */
    public final ConstraintLayout holderDetails;
    /**
     * The original fields show the source image and the compress fields show the result, both
     * filled by OriginalImageClickListener from the same list index.
     */
    public final AppCompatImageView originalImg;
    public final AppCompatTextView originalResolution;
    public final AppCompatTextView originalSize;
    /**
     * LoadImagesCoroutine gives recyclerView its layout manager and adapter.
     */
    public final RecyclerView recyclerView;

    /**
     * Stores references only; nothing here inflates or looks up views.
     */
    public ActivityCompareBinding(ConstraintLayout root, AppCompatImageView compressImg,
            AppCompatTextView compressResolution, AppCompatTextView compressSize, ImageView contentCloseImg,
            ConstraintLayout holderDetails, AppCompatImageView originalImg, AppCompatTextView originalResolution,
            AppCompatTextView originalSize, RecyclerView recyclerView) {
        this.root = root;
        this.compressImg = compressImg;
        this.compressResolution = compressResolution;
        this.compressSize = compressSize;
        this.contentCloseImg = contentCloseImg;
        this.holderDetails = holderDetails;
        this.originalImg = originalImg;
        this.originalResolution = originalResolution;
        this.originalSize = originalSize;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
