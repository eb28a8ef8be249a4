package layouts;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/**
 * Binding of one of the resize screen's two button groups (layout resize_button_group): the first
 * shows or hides the other two, the second opens the group's dialog, the third resets. The first
 * group is the percentage, the second the size list; each factory labels its group.
 */
public final class ButtonGroupBinding implements ViewBinding {
    public final View root;
    public final AppCompatButton first;
    public final AppCompatButton second;
    public final AppCompatButton third;

    /**
     * title, open and reset are string resource ids, and every bind sets them as the three
     * buttons' text.
     */
    private ButtonGroupBinding(View root, int title, int open, int reset) {
        this.root = root;
        first = root.findViewById(R.id.group_first);
        second = root.findViewById(R.id.group_second);
        third = root.findViewById(R.id.group_third);
        first.setText(title);
        second.setText(open);
        third.setText(reset);
    }

    public static ButtonGroupBinding bindFirst(View view) {
        return new ButtonGroupBinding(view, R.string.scale_by_percentage, R.string.choose, R.string.level_original);
    }

    public static ButtonGroupBinding bindSecond(View view) {
        // In this group the third button reads swap sides, so here it does not reset.
        return new ButtonGroupBinding(view, R.string.common_sizes, R.string.choose, R.string.swap_sides);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
