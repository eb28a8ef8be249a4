package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;
import config.ImagePickerConfig;

/** The picker overlay's gallery option: the in-app picker, for one photo. */
public final class GalleryOptionListener implements View.OnClickListener {
    private final CropActivity activity;

    public GalleryOptionListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A limit of 1, unlike the batch picker's Int.MAX_VALUE, since the crop screen works on a
        // single photo.
        activity.imagePicker.launch(new ImagePickerConfig(1, 0));
    }
}
