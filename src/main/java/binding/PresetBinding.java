/*
 * Binds the picker screen: a back button, the camera, document, folder and gallery option rows,
 * and a nested result banner binding. The views arrive already resolved through the constructor,
 * and getRoot exposes the top ConstraintLayout.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import layout.ResultBannerBinding;

/** Binding of the picker screen (layout fragment_picker): back and the four sources. */
public final class PresetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout cameraOption;
    public final ConstraintLayout documentOption;
    public final ConstraintLayout folderOption;
    /**
     * The banner is a separate binding for an included layout, so its own views are reached
     * through it rather than directly from this class.
     */
    public final ResultBannerBinding banner;
    public final ConstraintLayout galleryOption;

    /**
     * Every view is stored exactly as it is passed in, with no lookup or null check, so this
     * binding is only as complete as what its caller provides.
     */
    public PresetBinding(ConstraintLayout root, AppCompatImageButton backButton, ConstraintLayout cameraOption,
            ConstraintLayout documentOption, ConstraintLayout folderOption, ResultBannerBinding banner,
            ConstraintLayout galleryOption, int mergeId) {
        this.root = root;
        this.backButton = backButton;
        this.cameraOption = cameraOption;
        this.documentOption = documentOption;
        this.folderOption = folderOption;
        this.banner = banner;
        this.galleryOption = galleryOption;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
