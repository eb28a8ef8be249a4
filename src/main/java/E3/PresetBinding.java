/*
 * Serves two layouts through two constructors. bind looks up the six preset radio buttons by id
 * under a root. The public constructor wraps the export result dialog's views and leaves all six
 * radios null. Callers must know which constructor built an instance, since the other layout's
 * fields are null.
 */
package E3;

import android.view.View;
import android.widget.RadioButton;
import com.dravodex.imagecompressor.R;

/**
 * The six presets (include section_presets); also (kind 3) the export result dialog: the "add a
 * folder" row, the close button, the title and the folder list.
 */
public final class PresetBinding {
    public final View root;
    public View containerLayout;
    public View doneButton;
    public View titleText;
    public View recyclerView;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioButton radio3;
    public final RadioButton radio4;
    public final RadioButton radio5;
    public final RadioButton radio6;

    private PresetBinding(View root) {
        this.root = root;
        radio1 = root.findViewById(R.id.preset_1);
        radio2 = root.findViewById(R.id.preset_2);
        radio3 = root.findViewById(R.id.preset_3);
        radio4 = root.findViewById(R.id.preset_4);
        radio5 = root.findViewById(R.id.preset_5);
        radio6 = root.findViewById(R.id.preset_6);
    }

    public PresetBinding(View root, View containerLayout, View doneButton, View image, View titleText,
            View recyclerView, View image2, int kind) {
        this.root = root;
        // The chained assignment gives every final radio field a value; reading any radio on a
        // dialog-built instance yields null.
        radio1 = radio2 = radio3 = radio4 = radio5 = radio6 = null;
        this.containerLayout = containerLayout;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public static PresetBinding bind(View root) {
        return new PresetBinding(root);
    }
}
