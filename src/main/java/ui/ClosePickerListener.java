package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The picker overlay's close option: back to the loaded photo, or out of the screen when there is none. */
public final class ClosePickerListener implements View.OnClickListener {
    private final CropActivity activity;

    public ClosePickerListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // firstLoad means no photo was loaded, so there is no content to go back to.
        if (activity.firstLoad) {
            activity.finish();
        } else {
            activity.showMainContent();
        }
    }
}
