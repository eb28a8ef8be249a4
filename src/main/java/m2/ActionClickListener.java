/*
 * Folds or unfolds one of the two button groups when its header is clicked, flipping the first and
 * third buttons together.
 */
package m2;

import android.view.View;
import E3.ResizeBinding;
import N1.ButtonGroupBinding;

/** A button group's header (0 the first group, 1 the second) folds or unfolds the group. */
public final class ActionClickListener implements View.OnClickListener {
    private final ResizeBinding binding;
    private final int group;

    public ActionClickListener(ResizeBinding binding, int group) {
        this.binding = binding;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        ButtonGroupBinding buttons = group == 0 ? binding.firstButtonGroup : binding.secondButtonGroup;
        // The first button's state decides for both, so they stay in step: VISIBLE becomes GONE,
        // anything else becomes VISIBLE.
        int visibility = buttons.firstButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        buttons.firstButton.setVisibility(visibility);
        buttons.thirdButton.setVisibility(visibility);
    }
}
