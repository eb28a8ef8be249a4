// Stand-in for the Mobile Ads SDK (not rebuilt): a native ad's video options; they carry nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
