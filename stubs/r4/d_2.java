// Stand-in for the Mobile Ads SDK (not rebuilt): an ad request and its builder under their obfuscated names.
package r4;

import com.google.android.gms.ads.AdRequest;

public final class d_2 extends AdRequest {
    public d_2(a_2 builder) {
        super(builder);
    }

    public static final class a_2 extends AdRequest.Builder {
    }
}
