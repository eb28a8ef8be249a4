// Stand-in for the Mobile Ads SDK (not rebuilt): initialisation run on the secondary pool.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PoolInitTask extends BackgroundInitTask {
    public PoolInitTask(MobileAdsManager manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
