/*
 * Plain holder for the settings screen: a scroll root, a back button and twelve LinearLayout
 * fields, passed in constructor order and stored unchanged.
 */
package N1;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Binding of the settings screen (layout setting): its back button and its eleven rows, the last
 * row (layout_11) kept as layout10.
 */
public final class SettingBinding {
    public final ScrollView root;
    public final LinearLayout layout;
    public final LinearLayout layout1;
    public final AppCompatImageButton button;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final LinearLayout layout8;
    public final LinearLayout layout9;
    public final LinearLayout layout10;

    /**
     * The back button is the fourth argument, between layout1 and layout2. Swapping it with a row
     * would not compile because its type differs, but swapping two rows would compile silently.
     */
    public SettingBinding(ScrollView root, LinearLayout layout, LinearLayout layout1, AppCompatImageButton button,
            LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
            LinearLayout layout6, LinearLayout layout7, LinearLayout layout8, LinearLayout layout9,
            LinearLayout layout10) {
        this.root = root;
        this.layout = layout;
        this.layout1 = layout1;
        this.button = button;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layout10 = layout10;
    }
}
