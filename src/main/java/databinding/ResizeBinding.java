/*
 * One class carries two different view sets in eight fields of type Object, and the constructor
 * used decides which set an instance holds. The screen constructor sets root and fills the fields
 * with a button and nested bindings. The size-input constructor sets root to null and fills them
 * with text views, a checkbox, a row, radio buttons and an icon. A reader has to know which
 * constructor built an instance and cast each field to match, or the cast throws
 * ClassCastException. The screen instance holds a size-input instance in sizeInputsOrWidthRadio.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import bindings.IncludedViewBinding;
import layouts.ButtonGroupBinding;
import layouts.ConfigurationSectionBinding;
import toolbar.ActionBarBinding;

/**
 * Two bindings in one class, as the code builds them: the resize screen (layout fragment_resize)
 * and its size-input include (layout resize_size_inputs). Each field holds the one or the other.
 */
public final class ResizeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Each name gives the screen meaning first and the size-input meaning second:
     * buttonOrHeightText holds an AppCompatButton in the one and an AppCompatTextView in the
     * other.
     */
    public final Object buttonOrHeightText;
    public final Object sectionOrWidthText;
    public final Object presetOrKeepRatio;
    public final Object includedOrRatioRow;
    public final Object firstGroupOrBothSidesRadio;
    public final Object secondGroupOrHeightRadio;
    public final Object sizeInputsOrWidthRadio;
    public final Object actionBarOrModeIcon;

    /**
     * Screen form: root is set, and each field holds the argument named first in its field name.
     */
    public ResizeBinding(ConstraintLayout root, AppCompatButton button, ConfigurationSectionBinding section,
            PresetBinding preset, IncludedViewBinding included, ButtonGroupBinding firstGroup,
            ButtonGroupBinding secondGroup, ResizeBinding sizeInputs, ActionBarBinding actionBar) {
        this.root = root;
        buttonOrHeightText = button;
        sectionOrWidthText = section;
        presetOrKeepRatio = preset;
        includedOrRatioRow = included;
        firstGroupOrBothSidesRadio = firstGroup;
        secondGroupOrHeightRadio = secondGroup;
        sizeInputsOrWidthRadio = sizeInputs;
        actionBarOrModeIcon = actionBar;
    }

    /**
     * Size-input form: root is left null, and each field holds the argument named second in its
     * field name.
     */
    public ResizeBinding(AppCompatTextView heightText, AppCompatTextView widthText, AppCompatCheckBox keepRatio,
            LinearLayout ratioRow, RadioButton bothSides, RadioButton height, RadioButton width, ImageView modeIcon) {
        root = null;
        buttonOrHeightText = heightText;
        sectionOrWidthText = widthText;
        presetOrKeepRatio = keepRatio;
        includedOrRatioRow = ratioRow;
        firstGroupOrBothSidesRadio = bothSides;
        secondGroupOrHeightRadio = height;
        sizeInputsOrWidthRadio = width;
        actionBarOrModeIcon = modeIcon;
    }

    @Override
    public View getRoot() {
        // Null for an instance built by the size-input constructor.
        return root;
    }
}
