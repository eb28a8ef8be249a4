package util;

import android.app.Activity;

/** The activity-scoped UI helper under the name the resize screen reads. */
public class BaseUtil extends y2.BaseUtil {
    public BaseUtil(Activity activity) {
        super(activity);
    }

    public void showToast(int stringRes) {
        // Only another name: the message shown is whatever showMessage shows.
        showMessage(stringRes);
    }
}
