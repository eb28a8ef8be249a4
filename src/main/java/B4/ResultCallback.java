/*
 * One callback class is shared by several launchers, told apart by kind. Only kind 25 acts: it
 * persists read and write access to the chosen folder and adds the folder to the shared
 * repository's storage list. Any other kind, a non-OK result or a missing URI returns at once.
 */
package B4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result's callback; 20, the Done screen's rewarded-ad launcher, which nothing
 * launches; 25, the folder the export done dialog asked for: kept with the saved folders.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        android.net.Uri tree = result.getData() != null ? result.getData().getData() : null;
        if (kind != 25 || result.getResultCode() != android.app.Activity.RESULT_OK || tree == null) {
            return;
        }
        androidx.fragment.app.Fragment dialog = (androidx.fragment.app.Fragment) owner;
        // The persistable grant is taken before the URI is stored, so the saved folder stays
        // usable after the process ends instead of losing access with it.
        dialog.requireContext().getContentResolver().takePersistableUriPermission(tree,
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        di.ApplicationComponent.from(dialog.requireContext()).sharedRepositoryProvider.get().storage
                .add(new com.dravodex.imagecompressor.helper.model.SavedStorageList(tree.toString(), tree.getLastPathSegment()));
    }
}
