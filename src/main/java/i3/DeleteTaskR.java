package i3;

import android.net.Uri;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;
import java.util.ArrayList;

/** Deletes the selected images from MediaStore (the app's own saves), then lists what is left. */
public final class DeleteTaskR implements Runnable {
    private final ResultManagerActivityR activity;

    public DeleteTaskR(ResultManagerActivityR activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<Uri> deleted = new ArrayList<>();
        // This iterates over a copy of the selection. A uri counts as deleted only when the
        // resolver reports at least one row removed.
        for (Uri uri : new ArrayList<>(activity.selectedUris)) {
            try {
                if (activity.getContentResolver().delete(uri, null, null) > 0) {
                    deleted.add(uri);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        // Items are matched by uri, so only rows really deleted leave the list, while the
        // selection is cleared in full.
        activity.runOnUiThread(() -> {
            activity.items.removeIf(item -> deleted.contains(item.uri));
            activity.selectedPaths.clear();
            activity.selectedUris.clear();
            activity.adapter.notifyDataSetChanged();
            activity.updateUi();
            activity.actionHelper.showToast(activity.getString(R.string.delete_successfully, deleted.size()));
        });
    }
}
