/*
 * Applies one configuration choice to the shared ConfigurationViewModel when tapped, picking the
 * change from the kind fixed at construction.
 */
package x2;

import android.view.View;
import N1.ConfigurationSectionBinding;
import state.CompressState;
import state.ResizerState;

/**
 * The configuration's choices: presets 3..6 (0..3) and 1..2 (7, 8), resize by nothing, percentage
 * or pixels (4..6), by quality or by size (10, 11); with the section, the reset.
 */
public final class ClickActionListener implements View.OnClickListener {
    private final ConfigurationViewModel viewModel;
    private final int kind;

    public ClickActionListener(ConfigurationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The section binding is not kept: this form always builds the reset listener, kind -1.
     */
    public ClickActionListener(ConfigurationSectionBinding section, ConfigurationViewModel viewModel) {
        this(viewModel, -1);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case -1:
                viewModel.reset();
                break;
            case 4:
            case 5:
            case 6:
                // Kinds 4, 5 and 6 map to the first three ResizerState constants in declaration
                // order, e.g. 5 gives values()[1].
                viewModel.setResizerState(ResizerState.values()[kind - 4]);
                break;
            case 7:
            case 8:
                viewModel.setPreset(kind - 7);
                break;
            case 10:
                viewModel.setCompress(CompressState.QUALITY);
                break;
            case 11:
                viewModel.setCompress(CompressState.FILE_SIZE);
                break;
            default:
                // The remaining kinds 0 to 3 become presets 2 to 5, e.g. kind 1 sets preset 3;
                // kinds 7 and 8 above cover presets 0 and 1.
                viewModel.setPreset(kind + 2);
        }
    }
}
