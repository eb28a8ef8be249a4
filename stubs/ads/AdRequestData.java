// Stand-in for the Mobile Ads SDK (not rebuilt): the code's name for an ad request.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestData extends AdRequest {
    public AdRequestData(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
