package y2;

import android.content.Context;
import android.content.res.Resources;

/** The app's strings by resource id, with a fallback where a resource cannot be read. */
public final class ConfigurationDependencies {
    private final Context context;

    public ConfigurationDependencies(Context context) {
        this.context = context;
    }

    public String getString(String fallback, int resId) {
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }
}
