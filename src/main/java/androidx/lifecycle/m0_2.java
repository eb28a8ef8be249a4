package androidx.lifecycle;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's name for ViewBindings.findChildViewById. */
public final class m0_2 {
    private m0_2() {}

    public static View b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
