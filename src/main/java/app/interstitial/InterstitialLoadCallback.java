package app.interstitial;

import app.ads.AdLoadFailure;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * The code's name for the interstitial load callback: the loaded ad comes as an Object, a failed
 * load as an AdLoadFailure.
 */
@SuppressWarnings("rawtypes")
public abstract class InterstitialLoadCallback extends AdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is wrapped so that subclasses override only the AdLoadFailure overload;
        // overriding this one bypasses the wrap.
        onAdFailedToLoad(new AdLoadFailure(error));
    }

    public abstract void onAdFailedToLoad(AdLoadFailure error);
}
