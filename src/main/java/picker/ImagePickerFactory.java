package picker;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

/** Registers the in-app picker for an activity while it is constructed (another name for ImagePicker.register). */
public final class ImagePickerFactory {
    private ImagePickerFactory() {}

    public static ImagePicker create(ComponentActivity activity, Function1 callback) {
        // Delegates wholly to ImagePicker.register, so the same construction-time rule applies
        // here.
        return ImagePicker.register(activity, callback);
    }
}
