/*
 * Shows a loaded native ad in DoneActivity through a(), or runs over an initializer's b.n()
 * entries through c(). The constructor's owner must fit the method called: a() casts it to
 * DoneActivity and c() casts it to z3.r_2, so a mismatched owner throws ClassCastException.
 */
package app.coroutines

import android.view.ViewGroup
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.DoneActivity
import com.google.android.gms.ads.nativead.NativeAdView
import m5.g30

// Serves two callbacks; the owner's type depends on which one is used.
class DoneAdLoadCallback(private val owner: Any) : s4.b_2.c_2, b4.b_2.a_2<Any?> {
    override fun a(ad: g30) {
        val activity = owner as DoneActivity
        // If the activity is going away, the new ad is never attached; a() is called on it
        // instead.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.a()
            return
        }
        // The ad held so far gets a() before it is replaced, so the activity keeps only the newest
        // one.
        activity.nativeAd?.a()
        activity.nativeAd = ad

        val parent = activity.findViewById<ViewGroup>(R.id.content)
        // attachToRoot is false, so parent only supplies layout params and the view goes into
        // adContainer below.
        val adView = activity.layoutInflater.inflate(R.layout.ad_unified_small, parent, false)
            .apply { UiHelper.populateNativeAdView(ad, this as NativeAdView) }
        activity.binding.adContainer.apply {
            // Clearing first keeps a single ad view on repeated loads.
            removeAllViews()
            addView(adView)
        }
    }

    /**
     * Always returns null; the work is calling c.a with 1 for each entry.
     */
    override fun c(): Any? {
        val initializer = owner as z3.r_2
        initializer.b.n().forEach { entry ->
            initializer.c.a(entry, 1)
        }
        return null
    }
}
