package E0;

import android.view.GestureDetector;

/** The drag helper's long-press listener under the code's name. */
public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * This starts true, so a long press is reacted to until the flag is cleared.
     */
    public boolean mShouldReactToLongPress = true;

    /**
     * The helper is not stored; this listener only carries the flag.
     */
    public ItemTouchHelperGestureListener(ItemTouchHelper helper) {}
}
