package m2;

import android.widget.SeekBar;
import k2.DoneViewModel;

/** The section's bars: 0 sets the quality, 1 the target size in KB (at least 1). */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final DoneViewModel viewModel;
    private final int kind;

    public SeekBarListener(DoneViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (kind == 0) {
            viewModel.setQuality(progress);
        } else {
            viewModel.setScale(Math.max(1, progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
