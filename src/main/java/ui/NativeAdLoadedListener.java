package ui;

import android.app.Activity;
import app.coroutines.MainAdListener;
import com.dravodex.imagecompressor.activity.CropActivity;
import com.dravodex.imagecompressor.activity.MainActivity;
import nativead.NativeAdItem;

/** Keeps the native ad that loaded: for the crop screen (kind 1), or shows it on the main screen. */
public final class NativeAdLoadedListener implements s4.b_2.c_2 {
    private final Activity owner;

    public NativeAdLoadedListener(int kind, CropActivity owner) {
        this.owner = owner;
    }

    public NativeAdLoadedListener(MainActivity owner) {
        this.owner = owner;
    }

    public void onNativeAdLoaded(NativeAdItem ad) {
        // Must only be reached through the crop-screen constructor: owner has to be a CropActivity
        // for this cast.
        CropActivity crop = (CropActivity) owner;
        crop.nativeAd = ad;
        crop.binding.adViewHolder.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void a(m5.g30 ad) {
        // Hands the ad to MainAdListener for whichever owner this listener was built with.
        new MainAdListener(owner).a(ad);
    }
}
