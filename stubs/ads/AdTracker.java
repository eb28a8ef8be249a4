// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.AdTracker): not rebuilt; only the members the code touches.
package ads;

public class AdTracker {
    public static int lastSource;
}
