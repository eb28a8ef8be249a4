/*
 * Starts the crop screen's visualPickerLauncher from the picker overlay, passing null as its
 * input.
 */
package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The picker overlay's photos option: the system photo picker. */
public final class PhotosOptionListener implements View.OnClickListener {
    private final CropActivity activity;

    public PhotosOptionListener(int kind, CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.visualPickerLauncher.launch(null);
    }
}
