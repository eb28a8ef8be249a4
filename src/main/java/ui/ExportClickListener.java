package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Export: the user picks a folder, which gets the output (see FolderPickerResultCallback). */
public final class ExportClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public ExportClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts from the folder kept under db_path; it is null before the first export.
        activity.folderPickerLauncher.launch(activity.requestHelper.openTree(activity.preferences.getString("db_path", null)));
    }
}
