/*
 * Loads the image the cropper returns into the crop screen through CropTasks.load, reading it from
 * the CROP_IMAGE_EXTRA_RESULT extra.
 */
package ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Loads the cropped photo the cropper gave back. */
public final class ContentPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    private final CropActivity activity;

    public ContentPickerResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A result code other than RESULT_OK, a null Intent or a missing extra means nothing is
        // loaded and the screen stays as it is.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") != null) {
            CropTasks.load(activity, result.getData().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT"));
        }
    }
}
