/*
 * Wraps an already inflated banner view; bind only stores the root given and looks up no child
 * views.
 */
package e1;

import android.view.View;

/** The screen's title banner (include banner_result). */
public class ResultBannerBinding {
    public final View root;

    protected ResultBannerBinding(View root) {
        this.root = root;
    }

    public static ResultBannerBinding bind(View root) {
        return new ResultBannerBinding(root);
    }
}
