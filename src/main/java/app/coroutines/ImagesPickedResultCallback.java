/*
 * Handles the list of image URIs returned by the picker. An empty list, meaning the user picked
 * nothing, is ignored. Otherwise the progress overlay is shown and a MainUriImport coroutine is
 * started in the main activity's lifecycle scope to import the chosen images.
 */
package app.coroutines;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imagecompressor.activity.MainActivity;

import java.util.List;

import databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineBuilders;

public final class ImagesPickedResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public ImagesPickedResultCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onActivityResult(
            Object obj
    ) {

        MainActivity mainActivity = this.activity;

        List<Uri> uris = (List) obj;

        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null list throws here, so the picker must always deliver a list, even an empty one.
        Intrinsics.checkNotNullExpressionValue(uris, "uris");

        if (!uris.isEmpty()) {

            MainBinding binding = mainActivity.binding;
            // Throws if the result arrives before the activity has assigned its binding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ConstraintLayout progress = (ConstraintLayout) binding.progressTag.progress;
            Intrinsics.checkNotNullExpressionValue(progress, "binding.progressTag.progress");

            // The overlay is shown before the coroutine starts, so it appears at once on the UI
            // thread.
            mainActivity.showProgressDialog(progress);

            // The coroutine receives the same URI list and the activity, and is cancelled if the
            // activity is destroyed.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new MainUriImport(uris, mainActivity, null), 3);
        }
    }
}
