/*
 * Serves three callback interfaces from one class, and kind and target choose the behaviour. As an
 * activity-result callback, kind 0 treats target as a ConverterActivity. It swaps the row at
 * requestCount, which ConverterCropClickListener set before launching the crop screen, for the
 * path in PathHolder.path. Any other kind treats target as a MainActivity and starts
 * MainPickedImagesCoroutine on the returned Intent behind the progress view. c returns e() of
 * target cast to a4.d_2, and apply runs two SQL statements using target cast to a4.b0_2. Each role
 * works only when target is the matching type.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.databinding.MainBinding;

import app.common.CoroutineLauncher;
import app.common.PathHolder;
import app.helpers.ScopeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultHandler implements ActivityResultCallback, b4.b_2.a_2, a4.b0_2.a_2 {
    /**
     * Only onActivityResult reads this; c and apply ignore it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object c() {
        return ((a4.d_2) target).e();
    }

    // Clears the dropped-event records and stores the metrics upload time.
    @Override
    public final Object apply(Object db) {
        a4.b0_2 store = (a4.b0_2) target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The value of store.r.a() is joined into the SQL text, so it must form a valid literal
        // for that column.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.r.a()).execute();
        return null;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (kind) {
            case 0: {
                ConverterActivity activity = (ConverterActivity) target;
                ActivityResult result = (ActivityResult) object;
                // Both an OK code and a non-null Intent are required, even though the new path
                // comes from PathHolder and not from the Intent.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String path = PathHolder.path;
                    if (path != null) {
                        // Removing and then inserting at requestCount replaces the row in place.
                        // For example, with [a, b, c] and requestCount 1, a cropped path p gives
                        // [a, p, c]. nameData is left as it was, so the row keeps its name.
                        activity.sourceData.remove(activity.requestCount);
                        activity.sourceData.add(activity.requestCount, path);
                        RecyclerView.Adapter adapter = activity.imageAdapter;
                        // A null adapter skips the refresh, but the button animation still runs.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                        activity.setupButtonAnimation();
                    }
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        MainBinding mainBinding = activity.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            mainBinding = null;
                        }
                        ConstraintLayout progress = (ConstraintLayout) mainBinding.progressTag.progress;
                        // The progress view goes up before the coroutine starts, so it covers the
                        // time spent processing the picked images.
                        activity.showProgressDialog(progress);
                        CoroutineLauncher.launch(ScopeHelper.lifecycleScope(activity), null, new MainPickedImagesCoroutine(data, activity, null), 3);
                    }
                }
                return;
            }
        }
    }

    public TaskResultHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
