// Stand-in for the Mobile Ads SDK (not rebuilt): callback for the end of initialisation.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
