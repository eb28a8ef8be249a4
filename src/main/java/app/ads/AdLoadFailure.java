package app.ads;

import com.google.android.gms.ads.LoadAdError;

/** The code's name for LoadAdError: the failure of an ad load. */
public class AdLoadFailure extends LoadAdError {
    public AdLoadFailure(LoadAdError error) {
        // Keeps the error's text and response info; the code is always 0.
        super(0, error.toString(), "", error.getResponseInfo());
    }
}
