/*
 * Handles a button group's setting button: group 0 asks the view model for the next output format,
 * and any other group flips the keep-EXIF flag and relabels the second group's first button.
 */
package m2;

import android.view.View;
import com.dravodex.imagecompressor.R;
import E3.ResizeBinding;
import k2.DoneViewModel;

/** A button group's setting: 0 steps the output format, 1 keeps or drops the EXIF data. */
public final class ModeClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final ResizeBinding binding;
    private final int group;

    public ModeClickListener(DoneViewModel viewModel, ResizeBinding binding, int group) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        if (group == 0) {
            viewModel.nextFormat();
            return;
        }
        // Each click flips the stored value, so the setting alternates between keep and drop.
        boolean keep = !viewModel.exif.getValue();
        viewModel.exif.set(keep);
        binding.secondButtonGroup.firstButton.setText(keep ? R.string.exif_keep : R.string.exif_drop);
    }
}
