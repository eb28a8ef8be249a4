package helper;

import android.app.Activity;

/** The edit screens' helper: resolves a picked replacement image to its file (see e.s_2). */
public final class ActivityHelper extends e.s_2 {
    public ActivityHelper(Activity activity) {
        super(activity);
    }
}
