/*
 * Saves ResultFragment's selection into a folder the user chose: only an OK result carrying a tree
 * URI reaches the view model's saveTo, and anything else is dropped silently.
 */
package B4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.ui.result.below30.ResultFragment;

/** The folder picked to save ResultFragment's selection into (26): the selection is copied there. */
public final class RequestCallback implements ActivityResultCallback<Object> {
    private final ResultFragment fragment;

    public RequestCallback(int kind, ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        Intent data = result.getData();
        // Null data and a null URI both collapse to null here, so the single check below covers a
        // cancel and an empty reply alike.
        Uri tree = data != null ? data.getData() : null;
        if (result.getResultCode() == Activity.RESULT_OK && tree != null) {
            fragment.getViewModel().saveTo(tree);
        }
    }
}
