package databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.dravodex.imagecompressor.R;

/**
 * Binding of the source-picker overlay (layout_picker), included by the v2 screens. The crop
 * screen reads its views as container and *Option, the batch screen as pickerLayout and *Action.
 */
public final class PickerBinding implements androidx.viewbinding.ViewBinding {
    public final View container;
    public final View galleryOption;
    public final View photosOption;
    public final View filesOption;
    public final View cameraOption;
    public final View closeOption;
    public final View pickerLayout;
    public final View galleryAction;
    public final View photosAction;
    public final View filesAction;
    public final View cameraAction;
    public final View backAction;

    private PickerBinding(View root) {
        container = pickerLayout = root;
        galleryOption = galleryAction = ViewBindings.findChildViewById(root, R.id.gallery_option);
        photosOption = photosAction = ViewBindings.findChildViewById(root, R.id.photos_option);
        filesOption = filesAction = ViewBindings.findChildViewById(root, R.id.files_option);
        cameraOption = cameraAction = ViewBindings.findChildViewById(root, R.id.camera_option);
        closeOption = backAction = ViewBindings.findChildViewById(root, R.id.close_option);
    }

    public static PickerBinding bind(View root) {
        return new PickerBinding(root);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
