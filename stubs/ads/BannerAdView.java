// Stand-in for the Mobile Ads SDK (not rebuilt): the app's banner ad view.
package ads;

import android.content.Context;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
