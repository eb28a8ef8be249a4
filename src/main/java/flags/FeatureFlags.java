package flags;

import android.os.Build;

/** Which read permission the platform asks for. */
public final class FeatureFlags {
    /** Android 13 reads images through READ_MEDIA_IMAGES. */
    public static final boolean mediaFlag = Build.VERSION.SDK_INT >= 33;
    /** From Android 14 only the requests that read media need the media permission. */
    public static final boolean scopedMediaFlag = Build.VERSION.SDK_INT >= 34;
    /** Seek bars describe themselves to screen readers from Android 5 (API 21). */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 21;
    /**
     * This is the Android 13 image permission as a plain string.
     */
    public static final String MEDIA_PERMISSION = "android.permission.READ_MEDIA_IMAGES";

    private FeatureFlags() {}

    public static String getStoragePermission() {
        // Every version gets READ_EXTERNAL_STORAGE here, whatever mediaFlag says.
        return "android.permission.READ_EXTERNAL_STORAGE";
    }
}
