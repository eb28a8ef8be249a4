package x2;

import android.view.View;
import N1.ButtonGroupBinding;
import N1.ConfigurationBinding;

/** A button group's header (1 the format group, else the naming group) folds or unfolds the group. */
public final class SectionClickListener implements View.OnClickListener {
    private final ConfigurationBinding binding;
    private final int group;

    public SectionClickListener(ConfigurationBinding binding, int group) {
        this.binding = binding;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        // Any group other than 1 is the naming group.
        ButtonGroupBinding buttons = group == 1 ? binding.buttonGroup2 : binding.buttonGroup;
        // buttonC's visibility decides for both buttons, so they fold and unfold together even if
        // buttonB was set apart.
        int visibility = buttons.buttonC.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        buttons.buttonC.setVisibility(visibility);
        buttons.buttonB.setVisibility(visibility);
    }
}
