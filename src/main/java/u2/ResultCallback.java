/*
 * Handles the result screen's two activity results, chosen by kind, and ignores anything other
 * than RESULT_OK. After a confirmed delete, it clears the selection, reloads the list and posts a
 * message with the number deleted. After a folder pick, it keeps access to the tree, records it in
 * shared storage and starts saving the selection into it.
 */
package u2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.SavedStorageList;
import com.dravodex.imagecompressor.ui.result.ResultFragmentR;
import di.ApplicationComponent;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;

/**
 * Results for the result screen: 0 the system's delete request (once confirmed, the list is read
 * again and the selection cleared), 1 the folder picked to save into (kept for later saves and
 * saved into at once).
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    private final ResultFragmentR fragment;
    private final int kind;

    public ResultCallback(ResultFragmentR fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        ResultViewModel viewModel = fragment.getViewModel();
        if (kind == 0) {
            // The count is read before deselect empties the selection, so three selected images
            // give a message for 3.
            int count = viewModel.selectedImages.getValue().size();
            viewModel.deselect();
            // The reload is launched rather than awaited, so the message below is emitted before
            // the list has been read again.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), A2.AdsHelper.dispatcher, new ResultLoadAction(viewModel, null), 2);
            viewModel.events.tryEmit(new ResultMessage(R.string.delete_successfully, count));
            return;
        }
        Intent data = result.getData();
        Uri tree = data != null ? data.getData() : null;
        if (tree == null) {
            return;
        }
        // Persisting the read and write grant lets the stored folder still be written to on later
        // saves, after the app restarts.
        fragment.requireContext().getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ApplicationComponent.from(fragment.requireContext()).sharedRepositoryProvider.get().storage
                .add(new SavedStorageList(tree.toString(), tree.getLastPathSegment()));
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), A2.AdsHelper.dispatcher, new SaveFolderBlock(viewModel, tree.toString(), null), 2);
    }
}
