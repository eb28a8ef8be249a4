package e4;

import android.content.Context;
import com.google.android.gms.ads.AdSize;

/** The code's name for the adaptive banner size. */
public final class f {
    private f() {}

    public static AdSize a(Context context, int width) {
        // The width is in dp. The height is chosen for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
