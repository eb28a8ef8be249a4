/*
 * Application entry point that owns the lazily created application component and starts mobile-ads
 * initialization once per manager. onCreate first decides under the manager's lock whether to
 * queue the listener, call it at once, or begin initialization itself. Only the caller that begins
 * initialization goes on to wire the service callbacks and apply the ads configuration under the
 * settings lock. It then runs the initialization on a background pool, on a secondary pool, or on
 * the calling thread, depending on the runtime flags.
 */
package com.dravodex.imagecompressor.more.extra;

import android.app.Application;
import android.os.RemoteException;

import mobileads.BackgroundInitTask;
import mobileads.ConfigHolder;
import mobileads.InitializerCallback;
import mobileads.MobileAdsManager;
import mobileads.PoolInitTask;

import initialization.InitializationListener;

import ads.AdLogger;
import ads.AdsConfig;
import ads.InitFlags;
import ads.ServiceCallback;
import ads.ThreadPools;

import dagger.hilt.internal.GeneratedComponentManager;

import di.ApplicationComponent;

public final class MyApplication extends Application implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    private ApplicationComponent component;

    /** The app's singleton component, which the Hilt plumbing of the fragments looks up. */
    @Override
    public final Object generatedComponent() {
        // Created on first request and reused for every later call.
        if (component == null) {
            component = new ApplicationComponent(this);
        }
        return component;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        InitializationListener initListener = new InitializationListener();
        MobileAdsManager mgr = MobileAdsManager.getInstance();
        // Three outcomes under the lock. If initialization is in progress, the listener is queued
        // for later. If it is finished, the listener gets the current status at once. Otherwise
        // this call claims the work and queues the listener.
        synchronized (mgr.lock) {
            if (mgr.initializing) {
                mgr.listeners.add(initListener);
                return;
            }
            if (mgr.initialized) {
                initListener.onComplete(mgr.getStatus());
                return;
            }
            // Setting the flag while still holding the lock means only one caller claims the
            // initialization; later callers take the queued-listener path.
            mgr.initializing = true;
            mgr.listeners.add(initListener);
        }
        synchronized (mgr.settingsLock) {
            try {
                mgr.setContext(this);
                mgr.service.setInitializerCallback(new InitializerCallback(mgr));
                mgr.service.setServiceCallback(new ServiceCallback());
            } catch (RemoteException e) {
                AdLogger.error("MobileAdsSettingManager initialization failed", e);
            }
            AdsConfig.configure(this);

            // Check if we should initialize on background, pool, or current thread
            if ((Boolean) InitFlags.backgroundEnabled.get() && (Boolean) ConfigHolder.instance.flags.get(AdsConfig.initFlagKey)) {  // Check flags
                AdLogger.debug("Initializing on bg thread");
                ThreadPools.backgroundPool.execute(new BackgroundInitTask(mgr, this, initListener));
            } else if ((Boolean) InitFlags.poolEnabled.get() && (Boolean) ConfigHolder.instance.flags.get(AdsConfig.initFlagKey)) {  // Check flags
                ThreadPools.secondaryPool.execute(new PoolInitTask(mgr, this, initListener));
            } else {
                AdLogger.debug("Initializing on calling thread");
                mgr.initializeNow(this);
            }
        }
    }
}
