/*
 * On each tap, shows or hides the second and third buttons of one of the binding's two button
 * groups, picked by the group index.
 */
package resize;

import android.view.View;
import databinding.ResizeBinding;
import layouts.ButtonGroupBinding;

/** A button group's first button (group 0 or 1): shows or hides the group's other two buttons. */
public final class ResolutionSelectListener implements View.OnClickListener {
    private final ResizeBinding binding;
    private final int group;

    public ResolutionSelectListener(ResizeBinding binding, int group) {
        this.binding = binding;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        // Any group other than 0 is taken as the second group.
        ButtonGroupBinding buttons = (ButtonGroupBinding) (group == 0 ? binding.firstGroupOrBothSidesRadio
                : binding.secondGroupOrHeightRadio);
        // The second button's state decides for both buttons, so they stay in step: if it is
        // visible, both are hidden; if it is GONE or INVISIBLE, both are shown.
        int visibility = buttons.second.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        buttons.second.setVisibility(visibility);
        buttons.third.setVisibility(visibility);
    }
}
