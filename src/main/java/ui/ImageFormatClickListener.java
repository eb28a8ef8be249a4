/*
 * Shows a single-choice dialog of JPG, PNG and WEBP and stores the chosen extension in
 * m_2.extension; on the crop screen the shown output name is rebuilt at once.
 */
package ui;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.m_2;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.CropActivity;
import java.util.Arrays;

/** Chooses the output format; its extension names the output. */
public final class ImageFormatClickListener implements View.OnClickListener {
    /**
     * Indexes line up with the dialog labels, so choosing "PNG" (index 1) stores ".png", dot
     * included.
     */
    private static final String[] EXTENSIONS = {".jpg", ".png", ".webp"};

    @Override
    public void onClick(View view) {
        // indexOf gives -1 when m_2.extension holds none of these, and then no item starts
        // checked.
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.format)
                .setSingleChoiceItems(new String[]{"JPG", "PNG", "WEBP"}, Arrays.asList(EXTENSIONS).indexOf(m_2.extension), (dialog, which) -> {
                    m_2.extension = EXTENSIONS[which];
                    // Other screens only store the extension.
                    if (view.getContext() instanceof CropActivity) {
                        CropActivity activity = (CropActivity) view.getContext();
                        activity.binding.compressedPhoto.setText(activity.buildOutputName());
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
