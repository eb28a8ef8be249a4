/*
 * Holds one compare row, split into an original half and a result half, each with an image, a size
 * text, a resolution text and a bottom bar. The constructor assigns each argument to the field of
 * the same name, with no checks, and getRoot returns the ConstraintLayout root. The two halves
 * take the same types in the same order, so passing original and result arguments in swapped order
 * compiles and shows the pair reversed.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of custom_compare_layout, one original and result pair. */
public final class CustomCompareLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout originalBottom;
    public final AppCompatTextView originalFileResolution;
    public final AppCompatTextView originalFileSize;
    public final AppCompatImageView originalHolderImageview;
    public final ConstraintLayout resultBottom;
    public final AppCompatTextView resultFileResolution;
    public final AppCompatTextView resultFileSize;
    public final AppCompatImageView resultHolderImageview;

    /**
     * Arguments two to five make up the original half and six to nine the result half, each
     * ordered bottom bar, resolution, size, image.
     */
    public CustomCompareLayoutBinding(ConstraintLayout root, ConstraintLayout originalBottom,
            AppCompatTextView originalFileResolution, AppCompatTextView originalFileSize,
            AppCompatImageView originalHolderImageview, ConstraintLayout resultBottom,
            AppCompatTextView resultFileResolution, AppCompatTextView resultFileSize,
            AppCompatImageView resultHolderImageview) {
        this.root = root;
        this.originalBottom = originalBottom;
        this.originalFileResolution = originalFileResolution;
        this.originalFileSize = originalFileSize;
        this.originalHolderImageview = originalHolderImageview;
        this.resultBottom = resultBottom;
        this.resultFileResolution = resultFileResolution;
        this.resultFileSize = resultFileSize;
        this.resultHolderImageview = resultHolderImageview;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
