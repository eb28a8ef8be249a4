/*
 * On a successful load, stores the ad on MainActivity and attaches an AdDismissCallback that later
 * clears that field; a failed load clears the field instead.
 */
package app.coroutines;

import app.ads.AdLoadFailure;
import app.interstitial.InterstitialAdHandle;
import app.interstitial.InterstitialLoadCallback;
import com.dravodex.imagecompressor.activity.MainActivity;

public final class AdLoadCallback extends InterstitialLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The loaded object must be an InterstitialAdHandle, or this cast throws.
        InterstitialAdHandle ad = (InterstitialAdHandle) loadedAd;
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = ad;
        ad.setContentCallback(new AdDismissCallback(mainActivity));
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        this.activity.interstitialAd = null;
    }
}
