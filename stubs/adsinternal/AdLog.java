// Stand-in for the Mobile Ads SDK (not rebuilt): its client logger, handing on to ads.AdLogger.
package adsinternal;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        ads.AdLogger.error(message, error);
    }
}
