// Stand-in for the Mobile Ads SDK (not rebuilt): the ad view base under its obfuscated name; a() is loadAd.
package com.google.android.gms.ads;

import android.content.Context;

public abstract class b_2 extends BaseAdView {
    public b_2(Context context) {
        super(context);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
