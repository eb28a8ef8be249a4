// Stand-in for the Mobile Ads SDK (not rebuilt): AdSize's adaptive banner size, the full width
// given (in dp) and the banner's height.
package ads;

import android.content.Context;
import com.google.android.gms.ads.AdSize;

public final class AdSizes {
    private AdSizes() {}

    public static AdSize adaptiveBannerSize(Context context, int widthDp) {
        return new AdSize(widthDp, 50);
    }
}
