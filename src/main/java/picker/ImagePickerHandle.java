/*
 * Adds nothing to ImagePicker; ImagePicker.register returns one, built through the package-private
 * constructor.
 */
package picker;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

/** The launcher ImagePicker.register gives. */
public final class ImagePickerHandle extends ImagePicker {
    ImagePickerHandle(ComponentActivity activity, Function1 callback) {
        super(activity, callback);
    }
}
