// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.Disposable): not rebuilt; only the members the code touches.
package ads;

public interface Disposable {
    void destroy();
}
