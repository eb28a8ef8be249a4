/*
 * Flips or cycles one output option on the ConfigurationViewModel per tap, the option chosen by
 * kind.
 */
package x2;

import android.view.View;
import N1.ConfigurationBinding;

/** The configuration's switches: 0 PNG output, 1 the next output format, 2 keep EXIF, 3 keep the aspect ratio. */
public final class ConfigurationActionListener implements View.OnClickListener {
    private final ConfigurationViewModel viewModel;
    private final ConfigurationBinding binding;
    private final int kind;

    public ConfigurationActionListener(ConfigurationViewModel viewModel, ConfigurationBinding binding, int kind) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Toggles from the flow's current value, so each tap inverts the stored setting.
                viewModel.setPng(!viewModel.pngFlow.getValue());
                break;
            case 1:
                viewModel.nextConvert();
                break;
            case 2:
                viewModel.exifEnabledFlow.set(!viewModel.exifEnabledFlow.getValue());
                break;
            default:
                // A CheckBox has already toggled itself when its click listener runs, so its new
                // checked state is copied rather than the flow being flipped.
                viewModel.keepAspectRatioFlow.set(binding.checkBox.isChecked());
        }
    }
}
