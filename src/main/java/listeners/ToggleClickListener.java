package listeners;

import layouts.ConfigurationSectionBinding;

/** The output section's header: shows or hides the section's body. */
public final class ToggleClickListener extends m2.ToggleClickListener {
    public ToggleClickListener(ConfigurationSectionBinding section, int kind) {
        // Only the section's body is handed on; kind is ignored.
        super(section.body);
    }
}
