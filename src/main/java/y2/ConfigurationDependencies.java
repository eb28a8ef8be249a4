package y2;

import android.content.Context;
import android.content.res.Resources;

/** The app's strings by resource id, with a fallback where a resource cannot be read. */
public class ConfigurationDependencies extends config.ConfigurationDependencies {
    public ConfigurationDependencies(Context context) {
        super(context);
    }

    public String getString(String fallback, int resId) {
        try {
            // An unknown resource id throws NotFoundException. The caller's fallback is returned
            // then, instead of failing.
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }
}
