package E3;

import android.view.View;
import android.widget.RadioButton;
import com.dravodex.imagecompressor.R;

/** The six presets (include section_presets). */
public final class PresetBinding {
    public final View root;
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

    public static PresetBinding bind(View root) {
        return new PresetBinding(root);
    }
}
