/*
 * Serves two unrelated callback roles on one stored owner. As a TaskContinuation it turns the
 * outcome of enqueueing a crash report into a Boolean and deletes the report file after success.
 * As an ActivityResultCallback it takes the Uri returned in the result Intent and, on DoneActivity
 * for kind 0 or ResultActivityR for any other kind, shows the progress layout and launches a save
 * coroutine with that Uri. Results other than RESULT_OK, or results lacking an Intent or Uri, are
 * ignored without feedback.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.async.AsyncHelpers;
import app.crashlytics.CrashReport;
import app.crashlytics.ReportingCoordinator;
import app.databinding.ActivityDoneBinding;
import databinding.ActivityResultBinding;
import app.helpers.LifecycleHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.logging.CrashLogger;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;
import app.text.StringBuilderFactory;
import com.dravodex.imagecompressor.activity.DoneActivity;
import com.dravodex.imagecompressor.activity.ResultActivityR;

import java.io.File;

public final class ImagePickResultCallback implements ActivityResultCallback, TaskContinuation {
    /**
     * Chooses the onActivityResult branch; then ignores it.
     */
    public final int kind;
    /**
     * A ReportingCoordinator when used through then, otherwise the DoneActivity or ResultActivityR
     * that the kind calls for; a mismatched type throws ClassCastException.
     */
    public final Object owner;

    public ImagePickResultCallback(int index, Object owner) {
        this.kind = index;
        this.owner = owner;
    }

    // Logs the outcome of enqueueing a crash report and deletes its file once sent.
    @Override
    public final Object then(TaskResult task) {
        ((ReportingCoordinator) this.owner).getClass();
        // Starts true and is cleared only on failure, so the returned value reports whether the
        // task succeeded.
        boolean enqueued = true;
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            CrashLogger logger = CrashLogger.DEFAULT;
            // A successful task must carry a CrashReport as its result, and that report's id is
            // logged.
            logger.debug(StringBuilderFactory.create("Crashlytics report successfully enqueued to DataTransport: ").append(report.getReportId()).toString());
            File reportFile = report.getReportFile();
            // A failed delete only produces a warning; the method still returns true, because the
            // enqueue itself worked.
            if (reportFile.delete()) {
                logger.debug(StringBuilderFactory.create("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                logger.warn(StringBuilderFactory.create("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
            }
        } else {
            // task.getException() is passed so that the failure cause appears in the warning log.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.kind) {
            case 0:
                DoneActivity activity = (DoneActivity) this.owner;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any code other than RESULT_OK, such as a cancel, returns without action.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // A null Intent, or a null Uri inside it, also ends the callback silently with
                    // no progress shown.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            ActivityDoneBinding activityDoneBinding = activity.binding;
                            if (activityDoneBinding != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) activityDoneBinding.progressTag.progress;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.progressTag.progress");
                                // The progress layout is shown before DoneSaveCoroutine is
                                // launched with the activity and the returned Uri.
                                activity.showProgressDialog(constraintLayout);
                                AsyncHelpers.launch(LifecycleHelpers.lifecycleScope(activity), null, new DoneSaveCoroutine(activity, data, null), 3);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ResultActivityR resultActivity = (ResultActivityR) this.owner;
                ActivityResult folderResult = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                Intrinsics.checkNotNullParameter(folderResult, "result");
                // Same checks as kind 0, but the Uri goes to SaveResultContinuation on
                // ResultActivityR.
                if (folderResult.getResultCode() == Activity.RESULT_OK) {
                    Intent folderIntent = folderResult.getData();
                    if (folderIntent != null) {
                        Uri folderUri = folderIntent.getData();
                        if (folderUri != null) {
                            ActivityResultBinding activityResultBinding = resultActivity.binding;
                            if (activityResultBinding != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) activityResultBinding.progressTag.progress;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.progressTag.progress");
                                resultActivity.showProgressDialog(constraintLayout2);
                                AsyncHelpers.launch(LifecycleHelpers.lifecycleScope(resultActivity), null, new SaveResultContinuation(resultActivity, folderUri, null), 3);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
