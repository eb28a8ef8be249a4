// Stand-in for the Mobile Ads SDK (not rebuilt): holder of configuration flags; all flags are off.
package mobileads;

import java.util.HashMap;
import java.util.Map;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public final Flags flags = new Flags();

    private ConfigHolder() {
    }

    /** A map of flag values; unknown keys read as false. */
    public static final class Flags {
        private final Map<Object, Boolean> values = new HashMap<>();

        public Object get(Object key) {
            synchronized (values) {
                Boolean value = values.get(key);
                return value != null ? value : Boolean.FALSE;
            }
        }
    }
}
