// Stand-in for the Mobile Ads SDK (not rebuilt): the code's name for AdRequest.
package ads;

public class AdLoadRequest extends com.google.android.gms.ads.AdRequest {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {
    }
}
