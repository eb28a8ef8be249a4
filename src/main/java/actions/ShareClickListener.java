/*
 * Handles taps on the resize screen's option buttons. Each listener is built for one kind code,
 * and onClick switches on that code to write the matching value into the DoneViewModel.
 */
package actions;

import android.view.View;
import done.DoneViewModel;
import layouts.ConfigurationSectionBinding;
import modes.BothSidesMode;
import modes.HeightMode;
import modes.WidthMode;

/**
 * The resize screen's taps that set the task model: 13/24 the output format (PNG 2 / JPEG 1), 14/15/16
 * the resize mode (both sides, width, height), 17..22 the six scale presets, 23 resets the output section.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final int kind;

    /**
     * The section binding is not kept; this constructor only forwards the model and kind.
     */
    public ShareClickListener(DoneViewModel viewModel, ConfigurationSectionBinding section, int kind) {
        this(viewModel, kind);
    }

    public ShareClickListener(DoneViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                viewModel.format.set(2);
                break;
            case 24:
                viewModel.format.set(1);
                break;
            case 14:
                viewModel.resizeMode.set(BothSidesMode.INSTANCE);
                break;
            case 15:
                viewModel.resizeMode.set(WidthMode.INSTANCE);
                break;
            case 16:
                viewModel.resizeMode.set(HeightMode.INSTANCE);
                break;
            // Reset needs the model to be a k2.DoneViewModel; any other instance fails the cast.
            case 23:
                ((k2.DoneViewModel) viewModel).reset();
                break;
            default:
                // Kinds 17..22 map to presets 0..5 by subtracting 17, so kind 19 sets preset 2.
                // Any kind not handled above throws.
                if (kind < 17 || kind > 22) {
                    throw new IllegalArgumentException("Unknown click " + kind);
                }
                viewModel.setScalePreset(kind - 17);
        }
    }
}
