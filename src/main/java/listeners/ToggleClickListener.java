package listeners;

import android.view.View;
import layouts.ConfigurationSectionBinding;

/** The output section's header: shows or hides the section's body. */
public final class ToggleClickListener implements View.OnClickListener {
    private final ConfigurationSectionBinding section;

    public ToggleClickListener(ConfigurationSectionBinding section, int kind) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.body.setVisibility(section.body.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
