package x2;

import android.widget.SeekBar;

/** The section's bars: 0 sets the default quality, 1 the default target size in KB (at least 1). */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final ConfigurationViewModel viewModel;
    private final int kind;

    public ProgressChangeListener(ConfigurationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (kind == 0) {
            viewModel.percentageFlow.set(progress);
        } else {
            viewModel.fileSizeFlow.set(Math.max(1, progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
