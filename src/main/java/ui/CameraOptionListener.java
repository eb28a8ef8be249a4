package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The picker overlay's camera option: the camera writes a new photo into the cache. */
public final class CameraOptionListener implements View.OnClickListener {
    private final CropActivity activity;

    public CameraOptionListener(int kind, CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The camera writes into the URI given here; the result callback loads
        // mediaHelper.cameraUri.
        activity.cameraLauncher.launch(activity.mediaHelper.newCameraUri());
    }
}
