package androidx.activity.result;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's name for ViewBindings.findChildViewById. */
public final class j_2 {
    private j_2() {}

    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
