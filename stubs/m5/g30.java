// Stand-in for the Mobile Ads SDK's native ad (the code's name m5.g30); without a fill none is
// ever made. Its assets: c() headline, b() body, g() call to action, c icon, i() price, k() store,
// j() star rating, f() advertiser, h() media content.
package m5;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class g30 extends NativeAd {
    public Icon c;

    public abstract String c();
    public abstract String b();
    public abstract String g();
    public abstract String i();
    public abstract String k();
    public abstract Double j();
    public abstract String f();
    public abstract MediaContent h();

    public static final class Icon {
        public Drawable b;
    }

    public static final class MediaContent {
        public final Source a = new Source();
        public final VideoController b = new VideoController();
    }

    public static final class Source {
        public Object e() throws android.os.RemoteException {
            return null;
        }
    }
}
