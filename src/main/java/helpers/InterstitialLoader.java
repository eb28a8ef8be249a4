package helpers;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import datastore.PremiumDatabase;

/** Keeps one interstitial ad loaded ahead of the screens that show it; none for premium users. */
public final class InterstitialLoader {
    private final Context context;
    private final PremiumDatabase premiumDatabase;
    public InterstitialAd ad;
    public boolean loading;

    public InterstitialLoader(Context context, PremiumDatabase premiumDatabase) {
        this.context = context;
        this.premiumDatabase = premiumDatabase;
    }

    public void load() {
        if (premiumDatabase.stateFlow.getValue() || ad != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        loading = false;
                        ad = loaded;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }
                });
    }
}
