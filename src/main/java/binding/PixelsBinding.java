/*
 * Binds the pixels dialog: a scrolling root, the cancel and apply buttons, and the input field.
 * The caller supplies the already-found views, and getRoot returns the scroll view.
 */
package binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/** Binding of the pixels dialog (layout dialog_resolution_pixels). */
public final class PixelsBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton applyButton;
    public final AppCompatEditText input;

    /**
     * Only stores the references it receives; it neither inflates the layout nor checks whether
     * any view is null.
     */
    public PixelsBinding(ScrollView root, AppCompatButton cancelButton, AppCompatButton applyButton,
            AppCompatEditText input) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.input = input;
    }

    @Override
    public View getRoot() {
        // Returning the ScrollView means that whatever hosts this binding places the whole
        // scrollable dialog content.
        return root;
    }
}
