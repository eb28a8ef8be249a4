/*
 * Wraps an inflated toolbar view and looks up its back, share, info and close controls once, so
 * callers reach them as fields. bind is the only way to create one, and getRoot returns the view
 * it was given.
 */
package toolbar;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of the resize screen's toolbar (layout resize_toolbar). */
public final class ActionBarBinding implements ViewBinding {
    public final View root;
    public final ConstraintLayout backLayout;
    public final ConstraintLayout shareLayout;
    public final ConstraintLayout infoLayout;
    public final AppCompatImageButton closeButton;

    private ActionBarBinding(View root) {
        this.root = root;
        // findViewById returns null when the view has no child with that id, and these fields are
        // not checked.
        backLayout = root.findViewById(R.id.toolbar_back);
        shareLayout = root.findViewById(R.id.toolbar_share);
        infoLayout = root.findViewById(R.id.toolbar_info);
        closeButton = root.findViewById(R.id.toolbar_close);
    }

    public static ActionBarBinding bind(View view) {
        return new ActionBarBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
