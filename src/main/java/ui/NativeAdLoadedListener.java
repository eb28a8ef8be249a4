package ui;

import com.dravodex.imagecompressor.activity.CropActivity;
import nativead.NativeAdItem;

/** Keeps the native ad that loaded for the crop screen (kind 1). */
public final class NativeAdLoadedListener {
    private final CropActivity owner;

    public NativeAdLoadedListener(int kind, CropActivity owner) {
        this.owner = owner;
    }

    public void onNativeAdLoaded(NativeAdItem ad) {
        owner.nativeAd = ad;
        owner.binding.adViewHolder.setVisibility(android.view.View.VISIBLE);
    }
}
