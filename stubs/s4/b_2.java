// Stand-in for the Mobile Ads SDK's native ad names (the code's name s4.b_2).
package s4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class b_2 {
    /** The code's name for NativeAd.OnNativeAdLoadedListener: a(ad) is onNativeAdLoaded. */
    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
        void a(m5.g30 ad);

        @Override
        default void onNativeAdLoaded(NativeAd ad) {
            a((m5.g30) ad);
        }
    }
}
