// Stand-in for the Mobile Ads SDK (not rebuilt): the code's name for AdLoader, whose builder
// exposes the binder the code sets the native-ad listener and options on.
package ads;

import adsclient.AdLoaderDelegate;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeOptionsParcel;
import android.content.Context;
import com.google.android.gms.ads.AdLoader;

public class NativeAdLoader extends AdLoader {
    protected NativeAdLoader(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdLoader.Builder {
        /** Keeps what the code hands it; no ad ever arrives to be given to the listener. */
        public final AdLoaderDelegate delegate = new AdLoaderDelegate() {
            NativeAdListenerWrapper listener;
            NativeOptionsParcel options;

            @Override
            public void setNativeAdListener(NativeAdListenerWrapper listener) {
                this.listener = listener;
            }

            @Override
            public void setNativeAdOptions(NativeOptionsParcel options) {
                this.options = options;
            }
        };

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        @Override
        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
