package m2;

import android.view.View;
import N1.ConfigurationSectionBinding;

/** The section's header folds or unfolds its content. */
public final class ToggleClickListener implements View.OnClickListener {
    private final ConfigurationSectionBinding section;

    public ToggleClickListener(ConfigurationSectionBinding section, int kind) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.content.setVisibility(section.content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
