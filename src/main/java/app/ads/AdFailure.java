package app.ads;

import com.google.android.gms.ads.AdError;

/** The code's name for AdError. */
public class AdFailure extends AdError {
    /**
     * Adds nothing; the three values go straight to AdError.
     */
    public AdFailure(int code, String message, String domain) {
        super(code, message, domain);
    }
}
