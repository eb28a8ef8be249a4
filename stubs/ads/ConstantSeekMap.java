// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.ConstantSeekMap): not rebuilt; only the members the code touches.
package ads;

public class ConstantSeekMap extends SeekMap {
    public ConstantSeekMap(long durationUs, long startPosition) {
    }
}
