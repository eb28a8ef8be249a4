package z3;

import android.view.View;

/** The code's name for ViewBindings.findChildViewById. */
public final class e_2 {
    private e_2() {}

    public static View e(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
