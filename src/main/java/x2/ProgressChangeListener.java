package x2;

/** The section's bars: 0 sets the default quality, 1 the default target size in KB (at least 1). */
public final class ProgressChangeListener extends m2.SeekBarListener {
    public ProgressChangeListener(ConfigurationViewModel viewModel, int kind) {
        // A size bar at 0 stores 1 KB, never a zero target. Quality is stored unclamped.
        super(kind == 0 ? viewModel.percentageFlow::set : progress -> viewModel.fileSizeFlow.set(Math.max(1, progress)));
    }
}
