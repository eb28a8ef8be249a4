/*
 * Passes both outcomes of the main screen's interstitial ad load, the loaded ad or the load error,
 * to one AdLoadCallback made for that screen.
 */
package ui;

import app.coroutines.AdLoadCallback;
import com.dravodex.imagecompressor.activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The main screen's interstitial load: hands the result on to AdLoadCallback. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdLoadCallback callback;

    public InterstitialLoadCallback(MainActivity activity) {
        // The delegate is made once per load callback, so success and failure reach the same
        // instance.
        callback = new AdLoadCallback(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        callback.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
