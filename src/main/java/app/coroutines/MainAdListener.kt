/*
 * Serves two callbacks and casts the owner to the type each one needs, so an owner of the other
 * type makes that cast throw. The ad callback shows a native ad in MainActivity's ad container and
 * replaces any earlier ad. The provider callback logs at debug level and stores the provider's
 * value into the proxy's b reference.
 */
package app.coroutines

import android.util.Log
import android.view.ViewGroup
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAdView
import m5.g30

// Shared handler: the owner is either a MainActivity (native ad loaded) or a
// Crashlytics native component proxy (deferred component available).
class MainAdListener(private val owner: Any) : s4.b_2.c_2, z6.a_2.a_3<g6.a_2> {

override fun a(nativeAd: g30) {
val activity = owner as MainActivity
            // A closing or recreating activity never stores the ad; a() is called on it instead.
            if (activity.isDestroyed || activity.isFinishing) {
                nativeAd.a()
                return
            }
            if (activity.isChangingConfigurations) {
                nativeAd.a()
                return
            }
            // Dispose old ad if exists
            activity.nativeAd?.a()

            activity.nativeAd = nativeAd
            val adContainer = activity.findViewById<ViewGroup>(R.id.content)
            val adView =
                    activity.getLayoutInflater().inflate(R.layout.ad_unified_small, adContainer, false)
                            as NativeAdView
            populateNativeAdView(nativeAd, adView)
            // Clearing first keeps one ad view in the container across repeated loads.
            activity.binding.adContainer.removeAllViews()
            activity.binding.adContainer.addView(adView)
}
override fun b(provider: z6.b_2<g6.a_2>) {
   val crashlyticsProxy = owner as g6.c_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        crashlyticsProxy.b.set(
            provider.get()
        )
}
}
