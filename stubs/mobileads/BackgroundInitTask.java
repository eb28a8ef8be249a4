// Stand-in for the Mobile Ads SDK (not rebuilt): initialisation run on the background pool.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BackgroundInitTask implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public BackgroundInitTask(MobileAdsManager manager, Context context,
            OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is already queued on the manager, which tells it when done.
        manager.initializeNow(context);
    }
}
