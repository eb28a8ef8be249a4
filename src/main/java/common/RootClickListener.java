package common;

import com.dravodex.imagecompressor.activity.CompareActivity;

/** A tap on the screen's root closes the details panel. */
public final class RootClickListener extends CloseClickListener {
    /**
     * Acts exactly as CloseClickListener; kind is not used.
     */
    public RootClickListener(CompareActivity activity, int kind) {
        super(activity, kind);
    }
}
