package listeners;

import com.dravodex.imagecompressor.ui.common.compare.CompareFragment;

/** The compare list's back button, as Z2.ViewClickListener. */
public final class CompareClickListener extends Z2.ViewClickListener {
    public CompareClickListener(int kind, CompareFragment fragment) {
        super(kind, fragment);
    }
}
