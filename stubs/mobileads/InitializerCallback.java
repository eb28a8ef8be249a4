// Stand-in for the Mobile Ads SDK (not rebuilt): callback object handed to the ads service.
package mobileads;

public final class InitializerCallback {
    private final MobileAdsManager manager;

    public InitializerCallback(MobileAdsManager manager) {
        this.manager = manager;
    }
}
