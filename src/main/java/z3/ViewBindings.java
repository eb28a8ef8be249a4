package z3;

import android.view.View;

/** The code's name for ViewBindings.findChildViewById. */
public final class ViewBindings {
    private ViewBindings() {}

    public static View findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
