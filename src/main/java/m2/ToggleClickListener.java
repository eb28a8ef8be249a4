/*
 * Folds or unfolds a configuration section's content when its header is clicked; a subclass can
 * pass another view to toggle through the protected constructor.
 */
package m2;

import android.view.View;
import N1.ConfigurationSectionBinding;

/** The section's header folds or unfolds its content. */
public class ToggleClickListener implements View.OnClickListener {
    private final View content;

    public ToggleClickListener(ConfigurationSectionBinding section, int kind) {
        this(section.content);
    }

    protected ToggleClickListener(View content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE.
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
