package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of image_picker_layout, the overlay that offers the image sources. */
public final class PickerBinding implements ViewBinding {
    public final View pickerLayout;
    public final View galleryAction;
    public final View photosAction;
    public final View cameraAction;
    public final View filesAction;
    public final View backAction;

    private PickerBinding(View root) {
        pickerLayout = root;
        galleryAction = root.findViewById(R.id.gallery_action);
        photosAction = root.findViewById(R.id.photos_action);
        cameraAction = root.findViewById(R.id.camera_action);
        filesAction = root.findViewById(R.id.files_action);
        backAction = root.findViewById(R.id.back_action);
    }

    public static PickerBinding bind(View root) {
        return new PickerBinding(root);
    }

    @Override
    public View getRoot() {
        return pickerLayout;
    }
}
