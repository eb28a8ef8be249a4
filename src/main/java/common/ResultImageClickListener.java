package common;

import com.dravodex.imagecompressor.activity.CompareActivity;

/** A tapped result thumbnail opens its pair in the details panel, as the original's does. */
public final class ResultImageClickListener extends OriginalImageClickListener {
    /**
     * Opens the same pair and panel as a tap on the original at this position.
     */
    public ResultImageClickListener(CompareActivity activity, int position) {
        super(activity, position);
    }
}
