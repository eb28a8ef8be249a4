package T0;

import android.widget.LinearLayout;

/** LinearLayoutBinding as the configuration screen names it: its root is `container`. */
public final class LinearBinding {
    public final LinearLayout container;

    /**
     * kind is not stored; only the container is kept.
     */
    public LinearBinding(int kind, LinearLayout container) {
        this.container = container;
    }
}
