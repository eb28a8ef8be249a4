package ui;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Logs why the native ad did not load; its slot stays hidden. */
public final class AdEventsListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only logged; nothing retries the load, so the slot stays empty.
        Log.d("Ads", "Native ad failed to load: " + error);
    }
}
