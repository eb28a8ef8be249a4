/*
 * Receives whether the camera wrote a photo and loads it from the media helper's camera URI only
 * when it did.
 */
package ui;

import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Loads the photo the camera took. */
public final class CameraResultCallback implements ActivityResultCallback<Boolean> {
    private final CropActivity activity;

    public CameraResultCallback(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean taken) {
        // A null result counts as not taken, because only Boolean.TRUE passes this check.
        if (Boolean.TRUE.equals(taken)) {
            CropTasks.load(activity, activity.mediaHelper.cameraUri);
        }
    }
}
