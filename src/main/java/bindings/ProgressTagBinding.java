/*
 * Binds the progress overlay include, whose top view is itself the overlay. bind casts that view
 * to ConstraintLayout and stores it both as the root and as progress.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the progress_tag include (progress_layout): progress is the overlay itself. */
public final class ProgressTagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View progress;

    public ProgressTagBinding(ConstraintLayout rootView, int unused, View progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    public static ProgressTagBinding bind(View view) {
        // Passing the same view twice makes rootView and progress one object, so showing or hiding
        // either one affects the whole include.
        return new ProgressTagBinding((ConstraintLayout) view, 0, view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
