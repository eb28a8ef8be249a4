package listeners;

import done.DoneViewModel;

/** The resize screen's output bars: 2 sets the quality, 3 the target size; each also picks its way of encoding. */
public final class SeekBarListener extends m2.SeekBarListener {
    public SeekBarListener(DoneViewModel viewModel, int kind) {
        // Any kind other than 2 builds the size listener. Height 0 marks encoding by quality, 1 by
        // size.
        super(kind == 2 ? progress -> {
            viewModel.quality.set(progress);
            viewModel.height.set(0);
        } : progress -> {
            viewModel.width.set(progress);
            viewModel.height.set(1);
        });
    }
}
