package nativeads;

import androidx.lifecycle.ViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import datastore.PremiumDatabase;
import flow.StateFlowSource;

/** The activity-wide native ad: the cached ad and whether it has been shown. */
public final class AdViewModel extends ViewModel {
    public final PremiumDatabase dataSource;
    /**
     * Starts with no ad (null) until one is set.
     */
    public final StateFlowSource<NativeAd> nativeAdState = new StateFlowSource<>(null);
    /**
     * Both flags start false and live as long as the view model, not the views.
     */
    public boolean adShown;
    public boolean adVisible;

    public AdViewModel(PremiumDatabase dataSource) {
        this.dataSource = dataSource;
    }
}
