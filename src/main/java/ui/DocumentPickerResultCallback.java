/*
 * Loads the document the picker returned into the crop screen through CropTasks.load, but only for
 * a RESULT_OK answer that carries a data Uri.
 */
package ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Loads the image the document picker gave. */
public final class DocumentPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    private final CropActivity activity;

    public DocumentPickerResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // getData() on the returned Intent holds the picked Uri; a cancel, a null Intent or a
        // missing Uri does nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            CropTasks.load(activity, result.getData().getData());
        }
    }
}
