package z3;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's short name for ViewBindings.findChildViewById. */
public final class e_2 {
    private e_2() {}

    public static View e(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
