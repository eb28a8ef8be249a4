package tasks;

import android.content.Context;

/** The picked-file helper of the app component; RenameDialog resolves it and keeps none of it. */
public final class TaskUtil {
    private final Context context;

    public TaskUtil(Context context) {
        this.context = context;
    }
}
