package m2;

import android.widget.SeekBar;
import java.util.function.IntConsumer;
import k2.DoneViewModel;

/** The section's bars: 0 sets the quality, 1 the target size in KB (at least 1); each move the user makes is set. */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final IntConsumer setter;

    public SeekBarListener(DoneViewModel viewModel, int kind) {
        // Any kind other than 0 sets the target size, and progress 0 becomes 1, so the size never
        // drops below 1 KB.
        this(kind == 0 ? viewModel::setQuality : progress -> viewModel.setScale(Math.max(1, progress)));
    }

    protected SeekBarListener(IntConsumer setter) {
        this.setter = setter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only moves the user makes are set, so progress set from code is not written back.
        if (fromUser) {
            setter.accept(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
