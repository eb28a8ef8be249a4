package layout;

import android.view.View;

/** The screen's title banner (include banner_result), under the name the picker reads (e1.ResultBannerBinding). */
public final class ResultBannerBinding extends e1.ResultBannerBinding {
    private ResultBannerBinding(View root) {
        super(root);
    }

    /**
     * All field lookup is left to e1.ResultBannerBinding's constructor.
     */
    public static ResultBannerBinding bind(View root) {
        return new ResultBannerBinding(root);
    }
}
