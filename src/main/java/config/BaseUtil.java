package config;

import android.app.Activity;

/** utils.BaseUtil under the name RenameDialog reads. */
public class BaseUtil extends util.BaseUtil {
    /**
     * Adds nothing; all behavior is util.BaseUtil's.
     */
    public BaseUtil(Activity activity) {
        super(activity);
    }
}
