// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name listeners.AdsListener): not rebuilt; only the members the code touches.
package listeners;

public interface AdsListener {
    void onError(Throwable error);
}
