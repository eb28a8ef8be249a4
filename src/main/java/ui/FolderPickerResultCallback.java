/*
 * Keeps access to the export folder picked on the crop screen, stores it under "db_path" and
 * starts the folder output (kind 0) through CropTasks.output.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.activity.CropActivity;

/** The picked folder gets the output; it is kept ("db_path") as where the next export starts. */
public final class FolderPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    private final CropActivity activity;

    public FolderPickerResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancel or an answer without a tree Uri stops here.
        if (result.getResultCode() != -1 || data == null || data.getData() == null) {
            return;
        }
        Uri tree = data.getData();
        // The persistable grant keeps read and write access after a restart, so the stored
        // "db_path" stays usable when ExportClickListener opens the picker there.
        activity.getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.preferences.edit().putString("db_path", tree.toString()).apply();
        CropTasks.output(activity, 0, tree);
    }
}
