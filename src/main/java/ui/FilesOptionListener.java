package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The picker overlay's files option: the document picker, for an image. */
public final class FilesOptionListener implements View.OnClickListener {
    private final CropActivity activity;

    public FilesOptionListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent comes from requestHelper; what is picked arrives at documentPickerLauncher's
        // callback.
        activity.documentPickerLauncher.launch(activity.requestHelper.openDocument());
    }
}
