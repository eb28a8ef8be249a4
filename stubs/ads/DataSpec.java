// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.DataSpec): not rebuilt; only the members the code touches.
package ads;

public class DataSpec {
}
