/*
 * Receives an activity result and passes its uri to CropTasks.output only on RESULT_OK with a uri
 * inside the returned intent; every other result does nothing.
 */
package ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The new document the user picked gets the output. */
public final class SaveDocumentResultCallback implements ActivityResultCallback<ActivityResult> {
    private final CropActivity activity;

    public SaveDocumentResultCallback(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The checks run left to right, so the intent's uri is read only after the intent is known
        // to be non-null.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            CropTasks.output(activity, 2, result.getData().getData());
        }
    }
}
