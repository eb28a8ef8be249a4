package Z2;

import androidx.fragment.app.Fragment;

/** The export dialogs' close button (11 done, 12 settings), as the other dialogs' cancel. */
public final class ClickHandler extends ActionClickListener {
    /**
     * Adds nothing; a tap goes up exactly as the cancel does.
     */
    public ClickHandler(int kind, Fragment dialog) {
        super(kind, dialog);
    }
}
