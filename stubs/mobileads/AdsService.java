// Stand-in for the Mobile Ads SDK (not rebuilt): local holder for the service callbacks; nothing remote.
package mobileads;

import android.os.RemoteException;

import ads.ServiceCallback;

public final class AdsService {
    private InitializerCallback initializerCallback;
    private ServiceCallback serviceCallback;

    /** Declared to throw like a remote call; the stand-in never does. */
    public void setInitializerCallback(InitializerCallback callback) throws RemoteException {
        initializerCallback = callback;
    }

    /** Declared to throw like a remote call; the stand-in never does. */
    public void setServiceCallback(ServiceCallback callback) throws RemoteException {
        serviceCallback = callback;
    }
}
