package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;

/**
 * One obfuscated name for two things: a view-model Lazy (handing on to the one it wraps) and the
 * binding of the resize screen's percentage card (layout resize_card), whose root is container.
 */
public final class IncludedViewBinding extends lazies.LazyViewModel {
    public final ConstraintLayout container;

    /**
     * As a Lazy wrapper this instance has no view, so container stays null. Only instances made by
     * bind have one.
     */
    public IncludedViewBinding(Lazy<?> lazy) {
        super(lazy);
        this.container = null;
    }

    private IncludedViewBinding(ConstraintLayout container) {
        super(null);
        this.container = container;
    }

    public static IncludedViewBinding bind(View view) {
        // Throws ClassCastException unless the view is a ConstraintLayout.
        return new IncludedViewBinding((ConstraintLayout) view);
    }
}
