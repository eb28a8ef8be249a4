// Stand-in for the Mobile Ads SDK (not rebuilt): singleton that tracks initialisation; no network.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    /** With no adapters the status is always the same empty map. */
    private static final InitializationStatus STATUS = Collections::emptyMap;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    /** Guarded by lock. */
    public boolean initializing;
    /** Guarded by lock. */
    public boolean initialized;
    /** Listeners waiting for initialisation to finish; guarded by lock. */
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final AdsService service = new AdsService();

    private Context context;

    private MobileAdsManager() {
    }

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getStatus() {
        return STATUS;
    }

    public void setContext(Context context) {
        synchronized (settingsLock) {
            this.context = context;
        }
    }

    /**
     * Finishes initialisation at once: there is nothing to fetch and no adapter to start. Every
     * queued listener is told on the calling thread, outside the lock, and the queue is cleared.
     */
    public void initializeNow(Context context) {
        if (this.context == null && context != null) {
            setContext(context);
        }
        List<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = getStatus();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
