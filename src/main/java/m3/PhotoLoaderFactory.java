package m3;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;
import picker.ImagePickerFactory;

/** Registers the in-app picker for the resizer while it is constructed. */
public final class PhotoLoaderFactory {
    private PhotoLoaderFactory() {}

    /**
     * Call before the activity starts, since the picker registers for an activity result.
     */
    public static PhotoLoader create(ComponentActivity activity, Function1 callback) {
        return new PhotoLoader(ImagePickerFactory.create(activity, callback), callback);
    }
}
