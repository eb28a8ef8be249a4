package common;

import com.dravodex.imagecompressor.activity.CompareActivity;

/** A tap on the details panel closes it. */
public final class DetailsClickListener extends CloseClickListener {
    /**
     * Same behavior as CloseClickListener; kind is not used.
     */
    public DetailsClickListener(CompareActivity activity, int kind) {
        super(activity, kind);
    }
}
