/*
 * Looks up the picker overlay's five action views under the given root once, at bind time, and
 * keeps that root as the binding's root.
 */
package f3;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** The resizer's binding of image_picker_layout: camera, in-app picker, system picker, files and cancel. */
public final class PickerBinding implements ViewBinding {
    public final View pickerLayout;
    public final View takeCameraButton;
    public final View chooseOptionButton;
    public final View pickFolderButton;
    public final View doneButton;
    public final View cancelButton;

    private PickerBinding(View root) {
        pickerLayout = root;
        // findViewById returns null when the id is absent under root, so any of these fields can
        // be null; field names differ from the ids they read, for example doneButton reads
        // files_action.
        takeCameraButton = root.findViewById(R.id.camera_action);
        chooseOptionButton = root.findViewById(R.id.gallery_action);
        pickFolderButton = root.findViewById(R.id.photos_action);
        doneButton = root.findViewById(R.id.files_action);
        cancelButton = root.findViewById(R.id.back_action);
    }

    public static PickerBinding bind(View root) {
        return new PickerBinding(root);
    }

    @Override
    public View getRoot() {
        return pickerLayout;
    }
}
