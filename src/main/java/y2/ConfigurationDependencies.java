package y2;

import android.content.Context;

/** config.ConfigurationDependencies under the name the obfuscated fragments read. */
public class ConfigurationDependencies extends config.ConfigurationDependencies {
    public ConfigurationDependencies(Context context) {
        super(context);
    }
}
