package databinding;

import android.view.View;

/** Binding of the progress overlay (layout_progress), included by the v2 screens: its root. */
public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    public final View overlay;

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
