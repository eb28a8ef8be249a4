/*
 * Binds the home screen's scrollable layout: back and close buttons, the compress, convert and
 * resize entries, a text view and two ad holders. The caller resolves the views and passes them
 * all to the constructor, and getRoot exposes the ScrollView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the home screen's layout. */
public final class ResizeBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageButton buttonBack;
    public final AppCompatImageButton buttonClose;
    /**
     * adContainer is a ConstraintLayout and adFrame is a FrameLayout, so the two ad holders are
     * distinct views of different types.
     */
    public final ConstraintLayout adContainer;
    public final ConstraintLayout layoutCompress;
    public final FrameLayout adFrame;
    public final AppCompatTextView textView;
    public final ConstraintLayout layoutConvert;
    public final ConstraintLayout layoutResize;

    /**
     * Stores all nine views as given, with no inflation or validation, so this binding can only be
     * used once the caller has found each view in the inflated layout.
     */
    public ResizeBinding(ScrollView root, AppCompatImageButton buttonBack, AppCompatImageButton buttonClose,
            ConstraintLayout adContainer, ConstraintLayout layoutCompress, FrameLayout adFrame,
            AppCompatTextView textView, ConstraintLayout layoutConvert, ConstraintLayout layoutResize) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonClose = buttonClose;
        this.adContainer = adContainer;
        this.layoutCompress = layoutCompress;
        this.adFrame = adFrame;
        this.textView = textView;
        this.layoutConvert = layoutConvert;
        this.layoutResize = layoutResize;
    }

    @Override
    public View getRoot() {
        // The root is a ScrollView, so the whole home screen scrolls as one unit.
        return root;
    }
}
