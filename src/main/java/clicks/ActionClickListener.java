package clicks;

import androidx.fragment.app.Fragment;

/** A dialog's cancel button (9 percentage, 10 prevent duplicates), as Z2.ActionClickListener. */
public final class ActionClickListener extends Z2.ActionClickListener {
    /**
     * All behaviour is in the superclass; this only passes kind and dialog on.
     */
    public ActionClickListener(int kind, Fragment dialog) {
        super(kind, dialog);
    }
}
