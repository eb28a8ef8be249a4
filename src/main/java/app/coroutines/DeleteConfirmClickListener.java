/*
 * Handles a dialog click for DoneActivity: it dismisses the dialog, then starts a
 * DoneErrorCoroutine in the activity's lifecycle scope with the list given at construction.
 */
package app.coroutines;

import android.content.DialogInterface;

import app.async.AsyncHelpers;
import app.helpers.LifecycleHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.dravodex.imagecompressor.activity.DoneActivity;

import java.util.List;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final DoneActivity activity;
    public final List deleteList;

    public DeleteConfirmClickListener(DoneActivity activity, List list) {
        this.activity = activity;
        this.deleteList = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List list = this.deleteList;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$deleteList");
        // Dismissed before the coroutine is launched, so the dialog is gone while the work runs;
        // which button was pressed is not checked.
        dialog.dismiss();
        AsyncHelpers.launch(LifecycleHelpers.lifecycleScope(activity), null, new DoneErrorCoroutine(activity, list, null), 3);
    }
}
