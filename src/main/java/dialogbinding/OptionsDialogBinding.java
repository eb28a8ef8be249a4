/*
 * Inflates the dialog_options layout and looks its two buttons up once, keeping them with the card
 * root.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of the permission-rationale dialog. */
public final class OptionsDialogBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatButton simpleButton;
    public final AppCompatButton advancedButton;

    private OptionsDialogBinding(CardView root) {
        this.root = root;
        // simpleButton holds the view with id button_allow and advancedButton the one with id
        // button_not_now; each is null when the layout lacks that id.
        simpleButton = root.findViewById(R.id.button_allow);
        advancedButton = root.findViewById(R.id.button_not_now);
    }

    public static OptionsDialogBinding inflate(LayoutInflater inflater) {
        return new OptionsDialogBinding((CardView) inflater.inflate(R.layout.dialog_options, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
