package T0;

import android.widget.LinearLayout;

/** A row include whose root is the binding's one view; the int is R8's class-merge selector. */
public final class LinearLayoutBinding {
    public final LinearLayout sectionLayout;

    /**
     * kind is not stored; only the section layout is kept.
     */
    public LinearLayoutBinding(int kind, LinearLayout sectionLayout) {
        this.sectionLayout = sectionLayout;
    }
}
