package i3;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ResultManagerActivity;
import java.io.File;
import java.util.ArrayList;

/** Deletes the selected saved files, then lists what is left. */
public final class DeleteTask implements Runnable {
    private final ResultManagerActivity activity;

    public DeleteTask(ResultManagerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<String> deleted = new ArrayList<>();
        // This iterates over a copy of the selection; only files actually deleted go into the list
        // removed below.
        for (String path : new ArrayList<>(activity.selectedPaths)) {
            if (new File(path).delete()) {
                deleted.add(path);
            }
        }
        // List and adapter changes happen on the UI thread. The toast counts successful deletions,
        // which can be fewer than were selected.
        activity.runOnUiThread(() -> {
            activity.imagePaths.removeAll(deleted);
            activity.selectedPaths.clear();
            activity.selectedUris.clear();
            activity.adapter.notifyDataSetChanged();
            activity.updateUi();
            activity.actionHelper.showToast(activity.getString(R.string.delete_successfully, deleted.size()));
        });
    }
}
