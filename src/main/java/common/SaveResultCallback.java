package common;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.coroutines.ImagePickResultCallback;

/** Another name for ImagePickResultCallback: kind 1 saves the result screen's selection into the picked folder. */
public final class SaveResultCallback implements ActivityResultCallback<ActivityResult> {
    private final ImagePickResultCallback callback;

    public SaveResultCallback(int kind, Object owner) {
        // All behavior lives in ImagePickResultCallback; kind and owner are passed through
        // unchanged.
        callback = new ImagePickResultCallback(kind, owner);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        callback.onActivityResult(result);
    }
}
