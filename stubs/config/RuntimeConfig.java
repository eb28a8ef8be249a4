// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name config.RuntimeConfig): not rebuilt; only the members the code touches.
package config;

public final class RuntimeConfig {
    public static int defaultValue;
}
