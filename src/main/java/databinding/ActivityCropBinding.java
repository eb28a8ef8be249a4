/*
 * Holds the crop screen's views as final fields, each filled from the constructor argument of the
 * same name. Nothing is looked up or checked, so an argument passed as null stays null in its
 * field. Two fields are nested bindings: tagImagePicker for the source-picker overlay and
 * tagProgress for the progress overlay, each with its own root. getRoot returns the
 * ConstraintLayout passed as root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_crop. */
public final class ActivityCropBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final CardView adViewHolder;
    public final Button changePhotoAction;
    public final AppCompatTextView compressedPhoto;
    public final ImageView contentCloseImg;
    public final ImageView cropIconAction;
    public final ImageView editNameAction;
    public final ConstraintLayout exportAction;
    public final ImageView imageFormatAction;
    public final ConstraintLayout mainContent;
    public final AppCompatTextView originalResolution;
    public final AppCompatTextView originalSize;
    public final ImageView photoHolder;
    public final ConstraintLayout saveAction;
    public final ConstraintLayout shareAction;
    /**
     * Nested binding for the picker overlay; its views can be read under both the Action and the
     * Option names.
     */
    public final PickerBinding tagImagePicker;
    /**
     * Nested binding whose root view is the progress overlay itself.
     */
    public final ProgressBinding tagProgress;

    /**
     * Arguments map one-to-one onto the fields of the same name. Several share a type (five
     * ImageViews, four ConstraintLayouts besides root), so swapping two of them still compiles and
     * binds the wrong view.
     */
    public ActivityCropBinding(ConstraintLayout root, CardView adViewHolder, Button changePhotoAction,
            AppCompatTextView compressedPhoto, ImageView contentCloseImg, ImageView cropIconAction,
            ImageView editNameAction, ConstraintLayout exportAction, ImageView imageFormatAction,
            ConstraintLayout mainContent, AppCompatTextView originalResolution, AppCompatTextView originalSize,
            ImageView photoHolder, ConstraintLayout saveAction, ConstraintLayout shareAction,
            PickerBinding tagImagePicker, ProgressBinding tagProgress) {
        this.root = root;
        this.adViewHolder = adViewHolder;
        this.changePhotoAction = changePhotoAction;
        this.compressedPhoto = compressedPhoto;
        this.contentCloseImg = contentCloseImg;
        this.cropIconAction = cropIconAction;
        this.editNameAction = editNameAction;
        this.exportAction = exportAction;
        this.imageFormatAction = imageFormatAction;
        this.mainContent = mainContent;
        this.originalResolution = originalResolution;
        this.originalSize = originalSize;
        this.photoHolder = photoHolder;
        this.saveAction = saveAction;
        this.shareAction = shareAction;
        this.tagImagePicker = tagImagePicker;
        this.tagProgress = tagProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
