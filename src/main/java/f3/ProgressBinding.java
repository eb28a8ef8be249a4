/*
 * Wraps the progress overlay's root view as a ViewBinding; bind keeps the view it is given and
 * getRoot returns it unchanged.
 */
package f3;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** The resizer's binding of progress_layout. */
public final class ProgressBinding implements ViewBinding {
    public final View progressRoot;

    private ProgressBinding(View root) {
        progressRoot = root;
    }

    public static ProgressBinding bind(View root) {
        return new ProgressBinding(root);
    }

    @Override
    public View getRoot() {
        return progressRoot;
    }
}
