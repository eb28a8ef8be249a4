package Q1;

import android.os.Build;

/** What the platform offers. */
public final class FeatureFlags {
    /** From Android 11 the app deletes shared images through the system's delete request. */
    public static final boolean scopedStorageEnabled = Build.VERSION.SDK_INT >= 30;

    /** Whether the seek bars get the styled setup. */
    public static final boolean enabled = true;
    /**
     * Always true, since it copies enabled; changing enabled changes both.
     */
    public static final boolean seekBarEnabled = enabled;

    private FeatureFlags() {}
}
