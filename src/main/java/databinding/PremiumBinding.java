/*
 * Holds the premium screen's root and its close and subscribe buttons as passed in. Unlike the
 * other bindings here it does not implement ViewBinding and has no getRoot, so callers read the
 * root field directly.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the premium screen (layout fragment_premium): its close and subscribe buttons. */
public final class PremiumBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton closeButton;
    public final AppCompatButton subscribeButton;

    public PremiumBinding(ConstraintLayout root, AppCompatImageButton closeButton, AppCompatButton subscribeButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.subscribeButton = subscribeButton;
    }
}
