package tasks;

import android.content.Context;

/** The app's task helper (task.TaskUtil) under the name the dialogs resolve. */
public final class TaskUtil extends task.TaskUtil {
    public TaskUtil(Context context) {
        // Adds nothing; every helper comes from task.TaskUtil.
        super(context);
    }
}
