/*
 * Receives the result of the camera permission request. Only when access was granted does it start
 * the main activity's camera launcher with the navigator's camera input, and a denial leaves the
 * screen unchanged.
 */
package app.coroutines;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.dravodex.imagecompressor.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionResultCallback implements ActivityResultCallback, k.g1_2.a_2 {

    public final e.h_2 activity;

    @Override
    public final void onActivityResult(
            Object obj
    ) {

        MainActivity mainActivity = (MainActivity) this.activity;

        Boolean result = (Boolean) obj;


        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null result throws here before it is unboxed in the test below.
        Intrinsics.checkNotNullExpressionValue(result, "granted");

        if (result) {

            ActivityResultLauncher pickCamera = mainActivity.cameraLauncher;
            // The camera launcher must already be assigned when the grant arrives, or this throws.
            if (pickCamera == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                throw null;
            }

            pickCamera.launch(mainActivity.navigator.cameraInput());
        }
    }

    public CameraPermissionResultCallback(e.h_2 activity) {

        this.activity = activity;
    }
}
