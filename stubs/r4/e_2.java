// Stand-in for the Mobile Ads SDK (not rebuilt): the adaptive banner size under its obfuscated name.
package r4;

import android.content.Context;
import com.google.android.gms.ads.AdSize;

public final class e_2 {
    private e_2() {}

    public static AdSize a(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
