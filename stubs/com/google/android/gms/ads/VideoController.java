// Stand-in for the Mobile Ads SDK (not rebuilt): a native ad's video controller. a is its lock, b
// the video it controls (none without a fill), a(callbacks) sets the lifecycle callbacks, b(x)
// takes a refreshed video.
package com.google.android.gms.ads;

public final class VideoController {
    public final Object a = new Object();
    public Object b;
    private VideoLifecycleCallbacks callbacks;

    public void a(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
