/*
 * On click, asks the system to let the user choose a folder, using the done screen's
 * openFolderLauncher. The chosen tree URI comes back to that launcher's callback. The launcher
 * must be assigned before the click, or the click throws.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dravodex.imagecompressor.activity.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFolderClickListener implements View.OnClickListener {

    public final DoneActivity activity;

    public OpenFolderClickListener(DoneActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DoneActivity doneActivity = this.activity;

        Intrinsics.checkNotNullParameter(doneActivity, "this$0");

        ActivityResultLauncher<Intent> activityResultLauncher = doneActivity.openFolderLauncher;

        if (activityResultLauncher != null) {

            // OPEN_DOCUMENT_TREE shows the system folder chooser and returns the selected
            // directory tree as a URI.
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // Requests read access and permission that can be made persistent, so access to the
            // chosen folder can be kept across restarts.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            activityResultLauncher.launch(intent);
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("openFolderLauncher");
            throw null;
        }
    }
}
