/*
 * Holds the rename dialog's views as final fields, each assigned once in the constructor. Code
 * that wires the dialog reads the two buttons, the radio group with its three naming radios and
 * the name field from here.
 */
package rename;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** The rename dialog's binding (dialog_rename). */
public final class RenameBinding {
    public final ScrollView root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton okButton;
    public final RadioGroup radioGroup;
    public final RadioButton defaultRadio;
    public final RadioButton suffixRadio;
    public final RadioButton replaceRadio;
    public final AppCompatEditText nameInput;

    /**
     * Each argument is stored as given, with no null check, so the caller must pass views already
     * found in the layout.
     */
    public RenameBinding(ScrollView root, AppCompatButton cancelButton, AppCompatButton okButton, RadioGroup radioGroup,
            RadioButton defaultRadio, RadioButton suffixRadio, RadioButton replaceRadio, AppCompatEditText nameInput) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.radioGroup = radioGroup;
        this.defaultRadio = defaultRadio;
        this.suffixRadio = suffixRadio;
        this.replaceRadio = replaceRadio;
        this.nameInput = nameInput;
    }
}
