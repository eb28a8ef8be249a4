// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name flags.Supplier): not rebuilt; only the members the code touches.
package flags;

public interface Supplier {
    Object getValue();
}
