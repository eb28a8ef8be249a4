/*
 * Each of the three overridden callbacks e, f and g sets MainActivity's interstitialAd to null, so
 * the stored ad is dropped whichever one fires.
 */
package app.coroutines;

import app.ads.AdFailure;
import com.dravodex.imagecompressor.activity.MainActivity;

public final class AdDismissCallback extends androidx.fragment.app.s_2 {
    public final MainActivity activity;

    public AdDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void f(AdFailure error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void g() {
        this.activity.interstitialAd = null;
    }
}
