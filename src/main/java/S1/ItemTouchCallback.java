/*
 * Connects RecyclerView gestures to two callbacks supplied by the list's owner: vertical drags
 * report the source and target positions, and horizontal swipes report the swiped position.
 */
package S1;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The edit list's drag and swipe: a drag moves the image (onMove), a swipe to either side removes it (onSwiped). */
public final class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final Function2<Integer, Integer, Object> onMove;
    private final Function1<Integer, Object> onSwiped;

    public ItemTouchCallback(Function2<Integer, Integer, Object> onMove, Function1<Integer, Object> onSwiped) {
        // Drag directions come first and swipe directions second, as SimpleCallback takes them.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.onMove = onMove;
        this.onSwiped = onSwiped;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Binding adapter positions can be NO_POSITION (-1) for a holder that is no longer bound;
        // they are passed on unchecked.
        onMove.invoke(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        onSwiped.invoke(holder.getBindingAdapterPosition());
    }
}
