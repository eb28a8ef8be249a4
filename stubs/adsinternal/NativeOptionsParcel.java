// Stand-in for the Mobile Ads SDK (not rebuilt): native-ad options as sent to the ads service.
package adsinternal;

import adsclient.VideoSettingsParcel;

public class NativeOptionsParcel {
    public NativeOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoSettingsParcel videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean clickToExpand) {
    }
}
