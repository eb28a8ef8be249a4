package i3;

import android.net.Uri;
import android.os.Environment;
import app.imagecompress.NewestFirstComparator;
import com.dravodex.imagecompressor.activity.ResultManagerActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved folder's result manager: 0 lists the saved images, newest first, into the grid; 1
 * selects every listed image.
 */
public final class ImageLoadTask implements Runnable {
    private final ResultManagerActivity activity;
    private final int mode;

    public ImageLoadTask(ResultManagerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 1 snapshots the list and builds each uri off the UI thread, then replaces the
        // selection, rather than merging it, on the UI thread.
        if (mode == 1) {
            ArrayList<String> paths = new ArrayList<>(activity.imagePaths);
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                uris.add(activity.actionHelper.uriOf(path));
            }
            activity.runOnUiThread(() -> {
                activity.selectedPaths.clear();
                activity.selectedPaths.addAll(paths);
                activity.selectedUris.clear();
                activity.selectedUris.addAll(uris);
                activity.adapter.notifyDataSetChanged();
            });
            return;
        }
        // For example, appDirectory + "/Pictures" + folderName gives the app's folder inside the
        // public Pictures directory.
        File dir = new File(activity.appDirectory + File.separator + Environment.DIRECTORY_PICTURES + activity.folderName);
        // Only regular files are listed. A missing or unreadable folder gives null, which leaves
        // the list empty.
        File[] files = dir.listFiles(File::isFile);
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, new NewestFirstComparator());
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        activity.runOnUiThread(() -> {
            activity.imagePaths.clear();
            activity.imagePaths.addAll(paths);
            // A new adapter is made on every load, bound to imagePaths itself, so later changes to
            // that list show once the adapter is notified.
            activity.adapter = activity.new ResultAdapter(activity.imagePaths);
            activity.binding.items.setAdapter(activity.adapter);
            activity.updateUi();
        });
    }
}
