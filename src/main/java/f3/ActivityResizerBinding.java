/*
 * Holds the resizer screen's root layout together with the bindings of its three included parts,
 * so callers reach the picker, progress and resizer views through one object; getRoot returns the
 * ConstraintLayout given to the constructor.
 */
package f3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_resizer: the resizer content, the picker overlay and the progress overlay. */
public final class ActivityResizerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PickerBinding picker;
    public final ProgressBinding progress;
    public final ResizerLayoutBinding resizer;

    public ActivityResizerBinding(ConstraintLayout root, PickerBinding picker, ProgressBinding progress, ResizerLayoutBinding resizer) {
        this.root = root;
        this.picker = picker;
        this.progress = progress;
        this.resizer = resizer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
