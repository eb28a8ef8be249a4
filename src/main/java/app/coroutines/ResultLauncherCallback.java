/*
 * Handles two activity results, chosen by kind. Kind 0, on DoneActivity, continues through
 * saveAfterPermission on RESULT_OK and otherwise sends the file-name-exists message. Any other
 * kind, on ResultActivityR, passes images and imageUris to removeDeletedItems and reports success
 * on RESULT_OK. It then clears the selection or finishes, and updates the empty state, whatever
 * the result.
 */
package app.coroutines;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.DoneActivity;
import com.dravodex.imagecompressor.activity.ResultActivityR;

import app.imagecompress.FileUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLauncherCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final UiHelper owner;

    public ResultLauncherCallback(UiHelper owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult output) {
        switch (this.kind) {
            case 0: {
                DoneActivity activity = (DoneActivity) this.owner;
                ActivityResult result = output;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any result code but RESULT_OK, including cancel, is
                // reported as a name clash.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.saveAfterPermission();
                } else {
                    // The message goes to j on the activity's toastMessage field.
                    s_2 toastHelper = activity.toastMessage;
                    String string = activity.getResources().getString(R.string.file_name_already_exit);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…g.file_name_already_exit)");
                    toastHelper.j(string);
                }
                return;
            }
            default: {
                ResultActivityR activity = (ResultActivityR) this.owner;
                ActivityResult result = output;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The lists are changed only on RESULT_OK, so a cancelled request leaves them
                    // as they were.
                    FileUtilsKt.removeDeletedItems(activity.images, activity.imageUris);
                    s_2 toastHelper = activity.helper;
                    String string = activity.getResources().getString(R.string.delete_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.delete_successfully)");
                    toastHelper.j(string);
                }
                // These two calls run whatever the result code, so the screen is refreshed even
                // after a cancel.
                activity.clearSelectionOrFinish();
                activity.updateEmptyState();
                return;
            }
        }
    }
}
