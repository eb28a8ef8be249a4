// Stand-in for the Mobile Ads SDK (not rebuilt): error passed when an ad fails to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** Null when there was no response, which is always the case here. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
