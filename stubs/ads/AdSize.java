// Stand-in for the Mobile Ads SDK (not rebuilt): the app's ad size type.
package ads;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
