// Stand-in for the Mobile Ads SDK (not rebuilt): the code's name for BaseAdView; load(request) is
// loadAd(request).
package ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

public abstract class AdViewBase extends BaseAdView {
    public AdViewBase(Context context) {
        super(context);
    }

    public void load(AdRequest request) {
        loadAd(request);
    }
}
