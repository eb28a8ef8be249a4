// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.AdRequestTask): not rebuilt; only the members the code touches.
package ads;

public class AdRequestTask {
    public final java.util.concurrent.BlockingQueue<Object> responseQueue = new java.util.concurrent.LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();

    public AdRequestTask(android.content.Context context, int format, String adUnitId, String url, AdTracker tracker) {
        // No network: no response is ever queued.
    }

    public void report(int code, long startTime, Throwable error) {
    }
}
