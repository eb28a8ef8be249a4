// Stand-in for the Mobile Ads SDK (not rebuilt): the app's ad request builder.
package request;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder extends AdRequest.Builder {
    /** mergeId picked the class in an R8 class merge; it has no meaning here. */
    public AdRequestBuilder(int mergeId) {
    }
}
