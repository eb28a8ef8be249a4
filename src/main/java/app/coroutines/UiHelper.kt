/*
 * Base activity holding view helpers for the activities that extend it. Its instance methods
 * change the views the caller passes in: they make an overlay translucent, show it or hide it, and
 * limit typed numbers. The companion members need no instance and cover three jobs: reading the
 * chosen output format, loading images with Glide and filling a native ad view.
 * populateNativeAdView first registers every asset view, then fills or hides each one, and hands
 * over the ad only at the end.
 */
package app.coroutines

import android.content.Context
import android.os.Environment
import android.os.RemoteException
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravodex.imagecompressor.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import m5.g30
import m5.j90

open class UiHelper:app.base.BaseActivity() {
    /**
     * Alpha runs from 0 to 255, so 150 leaves the background about 59% opaque; a view without a
     * background is left unchanged.
     */
    fun setAlpha(view: View){
        view.background?.alpha = 150
    }
    fun showProgressDialog(view: View){
        view.background?.alpha = 200
        view.visibility = View.VISIBLE
    }
    /**
     * GONE rather than INVISIBLE, so the hidden view gives up its layout space.
     */
    fun dismissProgressDialog(view: View){
        view.visibility = View.GONE
    }
    /** The folder the saved images are in (ImageDirLoaderCoroutine, ExtraActivity's getImageDir). */
    fun loadImageDir(): File = ImageDirLoaderCoroutine(this, null).invokeSuspend(Unit) as File

    /**
     * As an InputFilter, returning null keeps an edit and returning an empty string drops the
     * typed text. For example, with maxValue 100 and "5" shown, typing "0" gives 50 and is kept;
     * another "0" gives 500 and is dropped.
     */
    inner class RangeInputFilter(private val maxValue: Int) : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // With a non-positive maxValue the range flips to maxValue..0, so -5 allows -5 through
            // 0.
            try {
                // The text the field will hold: the replaced span of dest gives way to the typed part.
                val input = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
                    .toString().toInt()

                // Accept the edit only when the resulting number lies between 0 and maxValue
                if (if (maxValue > 0) input in 0..maxValue else input in maxValue..0) {
                    return null
                }
            } catch (nfe: NumberFormatException) {
            }

            // Reached for an out-of-range number or for text that doesn't parse, such as an
            // emptied field. A deletion's source is already empty, so returning an empty string
            // still lets the deletion happen.
            return ""
        }
    }
    companion object {

        @JvmStatic
        fun getSelectedExtension(radioGroup: RadioGroup): String {

            // The index counts the group's direct children, so the button order in the layout
            // decides the extension. With nothing checked the id is -1, no view is found and the
            // index is -1. That index, like any other outside 0 to 5, falls to "jpeg".
            var position = radioGroup.indexOfChild(
                radioGroup.findViewById(radioGroup.checkedRadioButtonId)
            )

            return when (position) {
                0 -> "jpg"
                1 -> "jpeg"
                2 -> "png"
                3 -> "webp"
                4 -> "bmp"
                5 -> "gif"
                else -> {
                    "jpeg"
                }
            }
        }

        @JvmStatic
        fun loadImage(context:Context, url:Any?, view: AppCompatImageView){
            // A null url skips the load, so the view keeps whatever it showed before.
            url?.let {

                // The placeholder shows until the image arrives; DiskCacheStrategy.ALL caches both
                // the fetched data and the circle-cropped result.
                Glide.with(context).load(url)
                    .placeholder(R.drawable.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(view)
            }


        }
        /**
         * The casts expect each ad_ view in the layout to have the type used below. Any exception
         * is printed and sent to Crashlytics, and the view may then be only partly filled.
         */
        fun populateNativeAdView(nativeAd: g30, adView: NativeAdView) {
            try {
                adView.setMediaView(adView.findViewById<View>(R.id.ad_media) as MediaView)
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                adView.setBodyView(adView.findViewById(R.id.ad_body))
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                adView.setIconView(adView.findViewById(R.id.ad_app_icon))
                adView.setPriceView(adView.findViewById(R.id.ad_price))
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
                adView.setStoreView(adView.findViewById(R.id.ad_store))
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))

                // Some assets are guaranteed to be in every NativeAd.
                (adView.getHeadlineView() as TextView).setText(nativeAd.c())

                // These assets aren't guaranteed to be in every NativeAd, so it's important to
                // check before trying to display them.
                if (adView.getMediaView() != null) {
                    val videoController = nativeAd.h()
                    videoController?.let {
                        adView.getMediaView()?.setMediaContent(it)
                    }
                }

                // When a value is missing, the body, call-to-action and icon views become
                // INVISIBLE and keep their space. Price, store, star rating and advertiser use
                // GONE and collapse.
                if (nativeAd.b() == null) {
                    adView.getBodyView()?.setVisibility(View.INVISIBLE)
                } else {
                    adView.getBodyView()?.setVisibility(View.VISIBLE)
                    (adView.getBodyView() as TextView).setText(nativeAd.b())
                }

                if (nativeAd.g() == null) {
                    adView.getCallToActionView()?.setVisibility(View.INVISIBLE)
                } else {
                    adView.getCallToActionView()?.setVisibility(View.VISIBLE)
                    (adView.getCallToActionView() as Button).setText(nativeAd.g())
                }
                if (nativeAd.c == null) {
                    adView.getIconView()?.setVisibility(View.INVISIBLE)
                } else {
                    (adView.getIconView() as ImageView).setImageDrawable(
                        nativeAd.c?.b
                    )
                    adView.getIconView()?.setVisibility(View.VISIBLE)
                }
                if (nativeAd.i() == null) {
                    adView.getPriceView()?.setVisibility(View.GONE)
                } else {
                    adView.getPriceView()?.setVisibility(View.VISIBLE)
                    (adView.getPriceView() as TextView).setText(nativeAd.i())
                }
                if (nativeAd.k() == null) {
                    adView.getStoreView()?.setVisibility(View.GONE)
                } else {
                    adView.getStoreView()?.setVisibility(View.VISIBLE)
                    (adView.getStoreView() as TextView).setText(nativeAd.k())
                }
                if (nativeAd.j() == null) {
                    adView.getStarRatingView()?.setVisibility(View.GONE)
                } else {
                    (adView.getStarRatingView() as RatingBar).setRating(nativeAd.j()!!.toFloat())
                    adView.getStarRatingView()?.setVisibility(View.VISIBLE)
                }
                if (nativeAd.f() == null) {
                    adView.getAdvertiserView()?.setVisibility(View.GONE)
                } else {
                    (adView.getAdvertiserView() as TextView).setText(nativeAd.f())
                    adView.getAdvertiserView()?.setVisibility(View.VISIBLE)
                }

                val mediaContent = nativeAd.h()
                if (mediaContent != null) {
                    // Refresh the video controller from the media content before using it.
                    try {
                        // A RemoteException here is caught, so the video check and setNativeAd
                        // still run.
                        if (mediaContent.a.e() != null) {
                            mediaContent.b.b(mediaContent.a.e())
                        }
                    } catch (e: RemoteException) {
                        j90.e("Exception occurred while getting video controller", e)
                    }
                    var vc = mediaContent.b

                    // Apps can check the VideoController's hasVideoContent property to determine if the
                    // NativeAd has a video asset.
                    val hasVideoContent = synchronized(vc.a) { vc.b != null }
                    // Video callbacks are attached only when the check under the lock finds a
                    // non-null value.
                    if (hasVideoContent) {
                        vc.a(NativeAdVideoCallbacks())
                    }
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        @JvmField
        val picturesDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    }

}
