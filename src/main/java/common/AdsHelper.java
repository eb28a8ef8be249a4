package common;

import com.dravodex.imagecompressor.helper.model.Resolution;

/** The app-wide helpers under the name the resolution dialogs read (helpers.AdsHelper). */
public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();
    /** No size chosen yet: both sides 0. */
    public static final Resolution defaultResolution = new Resolution(0, 0);

    private AdsHelper() {}

    public static void logError(Exception e) {
        // Only forwards to helpers.AdsHelper; this class adds no behavior.
        helpers.AdsHelper.logError(e);
    }
}
