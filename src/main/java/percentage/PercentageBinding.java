/*
 * Holds the percentage dialog's views, each set once in the constructor: the scrolling root, the
 * cancel and OK buttons, and the input for the percentage.
 */
package percentage;

import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** The percentage dialog's binding (dialog_percentage). */
public final class PercentageBinding {
    public final ScrollView root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton okButton;
    /**
     * Plain text input; this class neither parses nor range-checks what is typed.
     */
    public final AppCompatEditText percentInput;

    public PercentageBinding(ScrollView root, AppCompatButton cancelButton, AppCompatButton okButton,
            AppCompatEditText percentInput) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.percentInput = percentInput;
    }
}
