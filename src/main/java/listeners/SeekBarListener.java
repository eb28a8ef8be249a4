package listeners;

import android.widget.SeekBar;
import done.DoneViewModel;

/** The resize screen's output bars: 2 sets the quality, 3 the target size; each also picks its way of encoding. */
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
        if (kind == 2) {
            viewModel.quality.set(progress);
            viewModel.height.set(0);
        } else {
            viewModel.width.set(progress);
            viewModel.height.set(1);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
