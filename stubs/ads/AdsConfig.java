// Stand-in for the Mobile Ads SDK (not rebuilt): configuration step; nothing to load.
package ads;

import android.content.Context;

public final class AdsConfig {
    /** Key of the flag that allows initialising off the calling thread. */
    public static final Object initFlagKey = "init_off_calling_thread";

    private AdsConfig() {
    }

    public static void configure(Context context) {
        // No remote configuration to fetch.
    }
}
