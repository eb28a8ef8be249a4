package config;

import android.os.Build;

/** Seek-bar tints need Android 5 (API 21) or later. */
public final class FeatureFlags {
    /**
     * Read once when the class loads; the SDK level cannot change while running.
     */
    public static final boolean seekBarTint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private FeatureFlags() {}
}
