// Stand-in for the Mobile Ads SDK (not rebuilt): the service-side wrapper of a native-ad listener.
package adsinternal;

import ui.NativeAdLoadedListener;

public class NativeAdListenerWrapper {
    public final NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
