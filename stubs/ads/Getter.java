// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.Getter): not rebuilt; only the members the code touches.
package ads;

public interface Getter {
    Object getValue();
}
