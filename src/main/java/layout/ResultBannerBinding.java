package layout;

import android.view.View;

/** The screen's title banner (include banner_result), under the name the picker reads. */
public final class ResultBannerBinding {
    public final View root;

    private ResultBannerBinding(View root) {
        this.root = root;
    }

    public static ResultBannerBinding bind(View root) {
        return new ResultBannerBinding(root);
    }
}
