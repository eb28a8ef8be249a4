// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name flags.Flags): not rebuilt; only the members the code touches.
package flags;

public final class Flags {
    public static final java.util.List all = java.util.Collections.emptyList();
}
