package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of progress_layout, the overlay shown while images are read or written. */
public final class ProgressBinding implements ViewBinding {
    public final View overlay;

    /**
     * The overlay is the root view itself, and no child view is bound.
     */
    private ProgressBinding(View root) {
        overlay = root;
    }

    public static ProgressBinding bind(View root) {
        return new ProgressBinding(root);
    }

    @Override
    public View getRoot() {
        return overlay;
    }
}
