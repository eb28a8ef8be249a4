package app.ads;

import com.google.android.gms.ads.AdListener;

/** The code's name for AdListener. */
public abstract class AdEventListener extends AdListener {
}
