/*
 * Chooses how the done screen finishes on click. Output mode 1 and devices on API 29 or lower
 * complete at once. Any other mode on API 30 and above first runs a DoneCheckCompress coroutine in
 * the activity's lifecycle scope.
 */
package app.coroutines;

import android.os.Build;
import android.view.View;

import com.dravodex.imagecompressor.activity.DoneActivity;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineBuilders;

public final class DeleteOrFinishClickListener implements View.OnClickListener {

    public final DoneActivity activity;

    public DeleteOrFinishClickListener(DoneActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DoneActivity doneActivity = this.activity;

        Intrinsics.checkNotNullParameter(doneActivity, "this$0");

        // Mode 1 completes immediately on every API level, so the version check below applies only
        // to other modes.
        if (AppConfig.outputMode == 1) {

            doneActivity.complete();
        } else if (Build.VERSION.SDK_INT > 29) {

            // The coroutine runs in the lifecycle scope, so it is cancelled if the activity is
            // destroyed before it ends.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(doneActivity), null, new DoneCheckCompress(doneActivity, null), 3);
        } else {

            doneActivity.complete();
        }
    }
}
