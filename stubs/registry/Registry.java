// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name registry.Registry): not rebuilt; only the members the code touches.
package registry;

public final class Registry {
    public static final Registry instance = new Registry();

    public Registry get() {
        return this;
    }

    public Object snapshot() {
        return java.util.Collections.emptyMap();
    }
}
