package ui;

import android.net.Uri;
import com.dravodex.imagecompressor.activity.CropActivity;
import com.dravodex.imagecompressor.activity.PickedImagesTask;
import java.util.ArrayList;
import java.util.Collections;
import scope.LifecycleScopes;
import coroutines.CoroutineBuilders;

/** Starts the crop screen's background work on its lifecycle scope, failures going to its error handler. */
final class CropTasks {
    private CropTasks() {}

    /** Loads a photo that a picker or the camera gave. */
    static void load(CropActivity activity, Uri uri) {
        // Failures go to errorHandler; the single URI is wrapped in a mutable list because
        // PickedImagesTask takes a list.
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(activity), activity.errorHandler,
                new PickedImagesTask(activity, new ArrayList<>(Collections.singletonList(uri)), null), 2);
    }

    /** Writes the output (kind 0 into the folder target, 1 to share, 2 into the document target). */
    static void output(CropActivity activity, int kind, Uri target) {
        // With sourcePath empty no photo is loaded, so no output task starts and target goes
        // unused.
        if (activity.sourcePath.isEmpty()) {
            return;
        }
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(activity), activity.errorHandler,
                new OutputTask(activity, kind, target, null), 2);
    }
}
