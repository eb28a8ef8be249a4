/*
 * Wraps an existing resize_presets view and finds its six preset radio buttons by id. bind casts
 * the view to LinearLayout before any lookup runs. all() returns the six buttons in preset order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of the resize screen's six scale presets (layout resize_presets). */
public final class PresetBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioButton presetOne;
    public final RadioButton presetTwo;
    public final RadioButton presetThree;
    public final RadioButton presetFour;
    public final RadioButton presetFive;
    public final RadioButton presetSix;

    private PresetBinding(LinearLayout root) {
        this.root = root;
        presetOne = root.findViewById(R.id.preset_one);
        presetTwo = root.findViewById(R.id.preset_two);
        presetThree = root.findViewById(R.id.preset_three);
        presetFour = root.findViewById(R.id.preset_four);
        presetFive = root.findViewById(R.id.preset_five);
        presetSix = root.findViewById(R.id.preset_six);
    }

    public static PresetBinding bind(View view) {
        // The cast throws ClassCastException when the view passed in is not a LinearLayout.
        return new PresetBinding((LinearLayout) view);
    }

    /** The presets in order, as the preset index counts them. */
    public RadioButton[] all() {
        // A new array on each call, so changing it leaves the fields untouched; index 0 is
        // presetOne and index 5 is presetSix.
        return new RadioButton[] {presetOne, presetTwo, presetThree, presetFour, presetFive, presetSix};
    }

    @Override
    public View getRoot() {
        return root;
    }
}
