package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Opens the loaded photo in the cropper; the cropped photo comes back through ContentPickerResultCallback. */
public final class CropClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public CropClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TODO cropper (issue 10)
    }
}
