package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Shows the picker overlay again to choose another photo; closing it returns to this one. */
public final class ChangePhotoClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public ChangePhotoClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.tagImagePicker.container.setVisibility(View.VISIBLE);
        // pickerShown lets back and the close option return to the loaded photo instead of
        // finishing.
        activity.pickerShown = true;
    }
}
