package E0;

import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * The drag helper under the code's name, with the fields its inlined attach reads and writes; the
 * dragging itself is the library's, which attachToRecyclerView sets up.
 */
public class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {
    /**
     * These fields hide the library's fields rather than replace them. The library never reads
     * them, so setting them does not change the dragging.
     */
    public RecyclerView mRecyclerView;
    public final ItemTouchListener mOnItemTouchListener = new ItemTouchListener();
    public final ArrayList<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public final Callback mCallback;
    public View mOverdrawChild;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetector mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;

    public ItemTouchHelper(Callback callback) {
        super(callback);
        // The callback is kept for code in this class's package; the same callback also reaches
        // the library.
        mCallback = callback;
    }
}
