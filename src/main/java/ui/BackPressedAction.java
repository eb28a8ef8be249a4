package ui;

import androidx.activity.OnBackPressedCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Back on the crop screen: the picker over a loaded photo closes; otherwise the screen finishes. */
public final class BackPressedAction extends OnBackPressedCallback {
    private final CropActivity activity;

    public BackPressedAction(CropActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // With firstLoad set no photo is loaded, so closing the picker would leave an empty
        // screen; the screen finishes instead.
        if (activity.pickerShown && !activity.firstLoad) {
            activity.showMainContent();
        } else {
            activity.finish();
        }
    }
}
