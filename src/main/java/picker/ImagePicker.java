/*
 * Registers an activity-result launcher in the constructor and, on launch, starts
 * ImagePickerActivity with a config; the ImagePickerImages list in the result goes to the
 * callback. Because registration happens in the constructor, register (which builds an
 * ImagePickerHandle) must run before the activity starts; launch may follow any number of times.
 */
package picker;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;
import config.ImagePickerConfig;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Launches the in-app picker (ImagePickerActivity); the callback gets the picked images (an empty
 * list when the user picked none). Registered while the activity is constructed.
 */
public class ImagePicker {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<Intent> launcher;

    ImagePicker(ComponentActivity activity, Function1 callback) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // No result intent, or one without the ImagePickerImages extra, leaves picked null.
            ArrayList picked = result.getData() == null ? null : result.getData().getParcelableArrayListExtra("ImagePickerImages");
            callback.invoke(picked == null ? new ArrayList<>() : picked);
        });
    }

    public static ImagePickerHandle register(ComponentActivity activity, Function1 callback) {
        return new ImagePickerHandle(activity, callback);
    }

    public void launch(ImagePickerConfig config) {
        // The config travels in the ImagePickerConfig extra of an explicit intent to
        // ImagePickerActivity.
        launcher.launch(new Intent(activity, ImagePickerActivity.class).putExtra("ImagePickerConfig", config));
    }
}
