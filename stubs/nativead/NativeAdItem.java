// Stand-in for the Mobile Ads SDK (not rebuilt): the code's name for a native ad.
package nativead;

public abstract class NativeAdItem extends com.google.android.gms.ads.nativead.NativeAd {
}
