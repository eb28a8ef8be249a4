/*
 * Handles three resize-screen taps, chosen by the kind given at construction: the keep-ratio box,
 * a return to the original size, and a swap of width and height. Each branch reads the current
 * resolution from DoneViewModel and writes its change back through the model's setters.
 */
package resize;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.dravodex.imagecompressor.helper.model.Resolution;
import databinding.ResizeBinding;
import done.DoneViewModel;
import level.LevelOriginal;
import modes.HeightMode;
import modes.WidthMode;

/**
 * The keep-ratio box (0): stores the choice and, when turned on, makes the height follow the
 * width; the button groups' third buttons: 1 back to the original size, 2 swaps the two sides.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final ResizeBinding binding;
    private final int kind;

    public ActionClickListener(ResizeBinding binding, DoneViewModel viewModel) {
        // This form is the keep-ratio box (kind 0); its argument order differs from the
        // three-argument constructor.
        this(viewModel, binding, 0);
    }

    public ActionClickListener(DoneViewModel viewModel, ResizeBinding binding, int kind) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Resolution resolution = viewModel.resolution.getValue();
        if (kind == 0) {
            ResizeBinding sizeInputs = (ResizeBinding) binding.sizeInputsOrWidthRadio;
            boolean keep = ((AppCompatCheckBox) sizeInputs.presetOrKeepRatio).isChecked();
            viewModel.size.set(keep);
            // The height is set from the width only when the box is switched on and the width is
            // known: width 1200 calls setSide(true, 1200); a width of 0 is skipped.
            if (keep && resolution.getWidth() > 0) {
                viewModel.setSide(true, resolution.getWidth());
            }
        } else if (kind == 1) {
            viewModel.setPercentageLevel(LevelOriginal.INSTANCE);
        } else {
            // For example, 1920 x 1080 becomes 1080 x 1920.
            viewModel.setResolution(new Resolution(resolution.getHeight(), resolution.getWidth()));
            // The mode follows the swap, so width-driven becomes height-driven and the reverse;
            // any other mode is left as it is.
            Object mode = viewModel.resizeMode.getValue();
            if (mode instanceof WidthMode) {
                viewModel.resizeMode.set(HeightMode.INSTANCE);
            } else if (mode instanceof HeightMode) {
                viewModel.resizeMode.set(WidthMode.INSTANCE);
            }
        }
    }
}
