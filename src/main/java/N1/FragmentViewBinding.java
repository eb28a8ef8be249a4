/*
 * Holds an image list screen's root, back button, progress bar and list, all passed in and stored
 * unchanged. The class is not final, so other bindings may extend it.
 */
package N1;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of an image list screen (fragment_view, fragment_compare): back, progress, list. */
public class FragmentViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton buttonback;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FragmentViewBinding(ConstraintLayout root, AppCompatImageButton buttonback, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.root = root;
        this.buttonback = buttonback;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
