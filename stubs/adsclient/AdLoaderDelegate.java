// Stand-in for the Mobile Ads SDK (not rebuilt): the ad loader's binder to the ads service.
package adsclient;

import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeOptionsParcel;
import android.os.RemoteException;

public interface AdLoaderDelegate {
    void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException;

    void setNativeAdOptions(NativeOptionsParcel options) throws RemoteException;
}
