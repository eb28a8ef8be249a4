// Stand-in for the Mobile Ads SDK (not rebuilt): a native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    /** The decompiled callers call a() for destroy(). */
    public final void a() {
        destroy();
    }

    /** The decompiled callers' e(): the ad's headline. */
    public abstract String e();

    /** Told of each native ad that loads (never, without a fill). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
