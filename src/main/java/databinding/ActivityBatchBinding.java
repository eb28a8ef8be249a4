/*
 * View binding for the batch screen; it holds the root layout and three nested bindings, so
 * callers reach each section's views through that section's own binding.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_batch: the batch content, the picker overlay and the progress overlay. */
public final class ActivityBatchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BatchContentBinding batchContent;
    public final PickerBinding imagePicker;
    public final ProgressBinding progress;

    /**
     * The constructor only stores references and inflates or looks up nothing, so the caller must
     * pass views already bound to the layout.
     */
    public ActivityBatchBinding(ConstraintLayout root, BatchContentBinding batchContent, PickerBinding imagePicker,
            ProgressBinding progress) {
        this.root = root;
        this.batchContent = batchContent;
        this.imagePicker = imagePicker;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
