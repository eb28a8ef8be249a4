// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.SeekableSource): not rebuilt; only the members the code touches.
package ads;

public interface SeekableSource {
    long open(DataSpec dataSpec);

    SeekMap getSeekMap();

    void seek(long position);

    void close();
}
