// Stand-in for the Mobile Ads SDK (not rebuilt): information about a loaded ad; never produced, as nothing loads.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public ResponseInfo() {
    }
}
