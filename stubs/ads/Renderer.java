// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.Renderer): not rebuilt; only the members the code touches.
package ads;

public interface Renderer {
    void release(Object resource);
}
