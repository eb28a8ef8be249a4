package y2;

import android.app.Activity;

/** utils.BaseUtil under the name the obfuscated fragments read. */
public class BaseUtil extends utils.BaseUtil {
    public BaseUtil(Activity activity) {
        super(activity);
    }
}
