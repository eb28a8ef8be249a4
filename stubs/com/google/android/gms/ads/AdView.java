// Stand-in for the Mobile Ads SDK (not rebuilt): a banner ad view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
