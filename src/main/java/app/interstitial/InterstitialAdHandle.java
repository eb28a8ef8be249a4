package app.interstitial;

import androidx.fragment.app.s_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The code's name for InterstitialAd; setContentCallback is setFullScreenContentCallback. */
public abstract class InterstitialAdHandle extends InterstitialAd {
    /**
     * Subclasses map this to the ad's full-screen content callback.
     */
    public abstract void setContentCallback(s_2 callback);
}
