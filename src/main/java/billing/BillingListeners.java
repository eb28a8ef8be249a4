/*
 * Holds the views of the percentage dialog as public mutable fields. Each one stays null until the
 * dialog assigns it, so any read made before that sees null.
 */
package billing;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the percentage dialog (layout dialog_resolution_percentage), filled in by the dialog. */
public final class BillingListeners {
    public AppCompatButton cancelButton;
    public AppCompatButton applyButton;
    public AppCompatEditText percentageInput;
    public ConstraintLayout percentageLevelLayout;
    public RadioButton customRadio;
    public RadioButton originalRadio;
    public RadioButton smallestRadio;
    public RadioGroup levelRadioGroup;
    public AppCompatSeekBar percentageSeekBar;
}
