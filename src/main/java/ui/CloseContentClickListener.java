/*
 * Resets the crop screen to its unloaded state by clearing the source, name and last output,
 * blanking the photo, hiding the main content and showing the picker overlay.
 */
package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Closes the loaded photo: the screen is back to the picker with nothing loaded. */
public final class CloseContentClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public CloseContentClickListener(int kind, CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sourcePath = "";
        activity.sourceName = "";
        activity.lastOutput = "";
        // With firstLoad back to true, closing the picker or pressing back finishes the screen
        // instead of returning to a photo.
        activity.firstLoad = true;
        activity.binding.photoHolder.setImageDrawable(null);
        activity.binding.mainContent.setVisibility(View.GONE);
        activity.binding.tagImagePicker.container.setVisibility(View.VISIBLE);
        activity.pickerShown = true;
    }
}
