/*
 * A static forwarder to ViewBindings.findChildViewById; the private constructor keeps the class
 * from being instantiated.
 */
package z3;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's other name for ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
