/*
 * Selects every image of a ResultManagerActivityR. Names and uris are gathered on the calling
 * thread, then the UI thread replaces both selection lists and redraws the adapter.
 */
package i3;

import android.net.Uri;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;
import java.util.ArrayList;
import p3.ImageItem;

/** Selects every listed image of the MediaStore result manager. */
public final class SelectAllTaskR implements Runnable {
    private final ResultManagerActivityR activity;

    public SelectAllTaskR(ResultManagerActivityR activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        // The loop walks a copy of items, not the activity's list itself.
        for (ImageItem item : new ArrayList<>(activity.items)) {
            names.add(item.name);
            uris.add(item.uri);
        }
        // Both lists are cleared before they are filled, so running the task twice leaves no
        // duplicates.
        activity.runOnUiThread(() -> {
            activity.selectedPaths.clear();
            activity.selectedPaths.addAll(names);
            activity.selectedUris.clear();
            activity.selectedUris.addAll(uris);
            activity.adapter.notifyDataSetChanged();
        });
    }
}
