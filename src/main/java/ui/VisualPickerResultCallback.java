/*
 * Passes a picked photo's uri to CropTasks.load for the crop activity.
 */
package ui;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Loads the photo the system photo picker gave. */
public final class VisualPickerResultCallback implements ActivityResultCallback<Uri> {
    private final CropActivity activity;

    public VisualPickerResultCallback(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null uri means no photo came back, so nothing is loaded and the crop screen stays as
        // it was.
        if (uri != null) {
            CropTasks.load(activity, uri);
        }
    }
}
