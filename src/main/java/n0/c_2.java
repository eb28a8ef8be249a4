/*
 * Answers the camera permission request for BatchActivity by checking the permission itself
 * instead of reading the result.
 */
package n0;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import com.dravodex.imagecompressor.activity.BatchActivity;
import ui.CameraClickListener;

/** The camera permission's answer: when granted, the camera opens as the button asked. */
public final class c_2 implements ActivityResultCallback<ActivityResult> {
    private final BatchActivity activity;

    public c_2(BatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // A new CameraClickListener of kind 0 is invoked directly, so the camera opens without
            // another click.
            new CameraClickListener(activity, 0).onClick(null);
        }
    }
}
