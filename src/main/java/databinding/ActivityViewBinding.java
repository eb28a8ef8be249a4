/*
 * Groups the finished-images screen's ConstraintLayout root, close icon and RecyclerView, all
 * passed in by the caller. getRoot returns the root, and no view is looked up or created here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_view, the finished images' list. */
public final class ActivityViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView contentCloseImg;
    public final RecyclerView recyclerView;

    public ActivityViewBinding(ConstraintLayout root, ImageView contentCloseImg, RecyclerView recyclerView) {
        this.root = root;
        this.contentCloseImg = contentCloseImg;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
