/*
 * Opens the crop screen's source photo in a full-screen dialog, loaded by Glide from sourcePath;
 * tapping the picture dismisses it.
 */
package ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.dravodex.imagecompressor.activity.CropActivity;
import java.io.File;

/** Shows the loaded photo full screen; a tap closes it. */
public final class PhotoClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public PhotoClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        // Glide loads in the background and fills the view once decoded, so the dialog can show
        // before the photo appears.
        Glide.with(activity).load(new File(activity.sourcePath)).into(image);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
    }
}
