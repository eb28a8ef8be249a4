/*
 * Wraps an existing image_picker_layout view and finds its four source actions and its back action
 * by id. Each of these views, and the root, is stored under two names, so both sets of names read
 * the same objects. bind inflates nothing and takes a view the caller already has.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/**
 * Binding of image_picker_layout, the overlay that offers the image sources. The crop screen reads
 * the same views as container, galleryOption, photosOption, cameraOption, filesOption and closeOption.
 */
public final class PickerBinding implements ViewBinding {
    public final View pickerLayout;
    public final View galleryAction;
    public final View photosAction;
    public final View cameraAction;
    public final View filesAction;
    public final View backAction;
    public final View container;
    public final View galleryOption;
    public final View photosOption;
    public final View cameraOption;
    public final View filesOption;
    public final View closeOption;

    private PickerBinding(View root) {
        // Each chained assignment stores one reference in two fields, so container ==
        // pickerLayout, galleryOption == galleryAction, and likewise for every pair below.
        container = pickerLayout = root;
        galleryOption = galleryAction = root.findViewById(R.id.gallery_action);
        photosOption = photosAction = root.findViewById(R.id.photos_action);
        cameraOption = cameraAction = root.findViewById(R.id.camera_action);
        filesOption = filesAction = root.findViewById(R.id.files_action);
        // The view with id back_action serves as closeOption.
        closeOption = backAction = root.findViewById(R.id.back_action);
    }

    public static PickerBinding bind(View root) {
        return new PickerBinding(root);
    }

    @Override
    public View getRoot() {
        return pickerLayout;
    }
}
