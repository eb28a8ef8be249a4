package i3;

import android.app.Activity;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.imagecompress.GallerySaver;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ResultManagerActivity;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;
import java.util.ArrayList;
import o3.ActionHelper;

/**
 * The folder picked for "save": the selected images are written into it (GallerySaver), named by
 * their file (paths of the saved folder) or their MediaStore name; then the selection is cleared.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final BaseActivity activity;
    private final ActionHelper actionHelper;
    private final ArrayList<Uri> selectedUris;
    private final ArrayList<String> selectedPaths;
    private final boolean paths;
    private final Runnable clearSelection;

    public ResultCallback(ResultManagerActivity activity) {
        // The folder variant passes true, because its selected names are file paths.
        this(activity, activity.actionHelper, activity.selectedUris, activity.selectedPaths, true, activity::clearSelectionOrExit);
    }

    public ResultCallback(ResultManagerActivityR activity) {
        // The MediaStore variant passes false, because its names are display names, not paths.
        this(activity, activity.actionHelper, activity.selectedUris, activity.selectedPaths, false, activity::clearSelectionOrExit);
    }

    private ResultCallback(BaseActivity activity, ActionHelper actionHelper, ArrayList<Uri> selectedUris,
            ArrayList<String> selectedPaths, boolean paths, Runnable clearSelection) {
        this.activity = activity;
        this.actionHelper = actionHelper;
        this.selectedUris = selectedUris;
        this.selectedPaths = selectedPaths;
        this.paths = paths;
        this.clearSelection = clearSelection;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or a result with no tree uri, changes nothing and keeps the selection.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri tree = result.getData().getData();
        android.view.View progress = activity.findViewById(R.id.progress_tag);
        activity.showProgressDialog(progress);
        // The selection is copied before the thread starts, so clearing it afterwards on the UI
        // thread cannot change what is saved.
        ArrayList<Uri> uris = new ArrayList<>(selectedUris);
        ArrayList<String> names = new ArrayList<>(selectedPaths);
        new Thread(() -> {
            boolean saved = new GallerySaver(activity).saveAllToTree(tree, uris, names, paths);
            // The toast, clearing the selection and hiding the overlay all run on the UI thread,
            // whether saving succeeded or failed.
            activity.runOnUiThread(() -> {
                actionHelper.showToast(activity.getString(saved ? R.string.save_done : R.string.failed_to_save_file));
                clearSelection.run();
                activity.dismissProgressDialog(progress);
            });
        }).start();
    }
}
