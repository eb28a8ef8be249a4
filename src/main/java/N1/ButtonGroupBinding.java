package N1;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import com.dravodex.imagecompressor.R;

/** A group of three buttons (include group_buttons): its setting, its header that folds it, its action. */
public final class ButtonGroupBinding {
    public final View root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    /** The configuration screen's names: C the setting, A the header, B the action. */
    public final AppCompatButton buttonC;
    public final AppCompatButton buttonA;
    public final AppCompatButton buttonB;

    private ButtonGroupBinding(View root) {
        this.root = root;
        // A missing id leaves the matching button null, and its alias with it.
        firstButton = root.findViewById(R.id.group_first);
        secondButton = root.findViewById(R.id.group_second);
        thirdButton = root.findViewById(R.id.group_third);
        // The aliases are the same objects, not copies. A listener set through buttonC is set on
        // firstButton.
        buttonC = firstButton;
        buttonA = secondButton;
        buttonB = thirdButton;
    }

    public static ButtonGroupBinding bind(View root) {
        return new ButtonGroupBinding(root);
    }

    /**
     * This does exactly what bind does; only the name differs.
     */
    public static ButtonGroupBinding bindSecond(View root) {
        return new ButtonGroupBinding(root);
    }
}
