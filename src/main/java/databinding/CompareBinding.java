/*
 * Passes root, the back button, the progress bar and the list unchanged to the
 * N1.FragmentViewBinding constructor. It also keeps the button in its own field under the name
 * imagePicker.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** fragment_compare's views; its back button is named imagePicker here. */
public final class CompareBinding extends N1.FragmentViewBinding {
    public final AppCompatImageButton imagePicker;

    public CompareBinding(ConstraintLayout root, AppCompatImageButton imagePicker, ProgressBar progressBar,
            RecyclerView recyclerView) {
        super(root, imagePicker, progressBar, recyclerView);
        // The same button object goes to the superclass and to this field.
        this.imagePicker = imagePicker;
    }
}
