// Stand-in for the Mobile Ads SDK (not rebuilt): the app's base ad view.
package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public abstract class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }
}
