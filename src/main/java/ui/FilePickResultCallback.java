package ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.coroutines.TaskResultHandler;
import com.dravodex.imagecompressor.activity.MainActivity;

/** The main screen's system pick result: handed on to TaskResultHandler (its main-screen branch). */
public final class FilePickResultCallback implements ActivityResultCallback<ActivityResult> {
    private final TaskResultHandler handler;

    public FilePickResultCallback(int kind, MainActivity activity) {
        // Built with kind so TaskResultHandler takes its main-screen branch.
        handler = new TaskResultHandler(kind, activity);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        handler.onActivityResult(result);
    }
}
