// Stand-in for the Mobile Ads SDK (not rebuilt): the banner ad view under its obfuscated name.
package r4;

import android.content.Context;
import com.google.android.gms.ads.b_2;

public final class g_2 extends b_2 {
    public g_2(Context context) {
        super(context);
    }
}
