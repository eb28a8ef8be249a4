package f2;

import androidx.lifecycle.ViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import datastore.PremiumDatabase;
import flow.StateFlowSource;

/** The Done screen's native ad: the cached ad, when it was loaded and shown, and the load's outcome. */
public final class AdViewModel extends ViewModel {
    /**
     * adState holds one of these: no load yet, loaded, or failed.
     */
    public static final int AD_NONE = 0;
    public static final int AD_LOADED = 1;
    public static final int AD_FAILED = 2;

    public final PremiumDatabase adsRepository;
    public final StateFlowSource<NativeAd> nativeAd = new StateFlowSource<>(null);
    public final StateFlowSource<Integer> adState = new StateFlowSource<>(AD_NONE);
    public boolean skipNextReload;
    public long lastLoadTime;
    public boolean adLoaded;
    public boolean adShown;

    public AdViewModel(PremiumDatabase adsRepository) {
        this.adsRepository = adsRepository;
    }

    /** Asks for a native ad; without a network the request gets no fill, and the slot is told so. */
    public void loadAd() {
        // The time is stamped on every request, whatever the outcome.
        lastLoadTime = System.currentTimeMillis();
        adLoaded = false;
        // The ad is cleared before adState turns AD_FAILED, so a reader reacting to the failure
        // finds no old ad.
        nativeAd.set(null);
        adState.set(AD_FAILED);
    }
}
