// Stand-in for the Mobile Ads SDK (not rebuilt): the app's ad request type.
package ads;

import request.AdRequestBuilder;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
