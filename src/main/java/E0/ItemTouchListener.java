package E0;

import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/** The code's handle on the drag helper's touch listener; the library's own listener does the work. */
public class ItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // This never intercepts, so every touch passes on to the list.
        return false;
    }
}
