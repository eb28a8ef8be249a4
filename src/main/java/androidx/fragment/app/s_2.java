package androidx.fragment.app;

import app.ads.AdFailure;

/**
 * The code's name for the ads' FullScreenContentCallback: e dismissed, f failed to show, g shown.
 */
public abstract class s_2 {
    /**
     * All three do nothing by default; subclasses override what they need.
     */
    public void e() {
    }

    public void f(AdFailure error) {
    }

    public void g() {
    }
}
