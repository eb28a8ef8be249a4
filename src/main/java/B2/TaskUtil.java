package B2;

import android.content.Context;

/** The code's other name for the task file helper. */
public final class TaskUtil extends task.TaskUtil {
    public TaskUtil(Context context) {
        // Only passes the context up; this class adds no behaviour.
        super(context);
    }
}
