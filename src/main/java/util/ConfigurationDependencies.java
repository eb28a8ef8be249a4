package util;

import android.content.Context;

/** The string and message helper under the name the resize screen reads. */
public class ConfigurationDependencies extends y2.ConfigurationDependencies {
    public ConfigurationDependencies(Context context) {
        super(context);
    }

    public void showToast(int stringRes) {
        // Only another name: the message shown is whatever showMessage shows.
        showMessage(stringRes);
    }
}
