/*
 * Handles permission-request results, chosen by kind. Kind 0 receives ConverterActivity's single
 * Boolean grant and, if it is granted, launches intentFactory's camera intent through
 * cameraLauncher. Any other kind reads MainActivity's read and write storage grants from the
 * result map and shows the storage permission dialog unless both are held.
 */
package app.coroutines;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final UiHelper owner;

    public PermissionResultCallback(UiHelper owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.kind) {
            case 0:
                ConverterActivity activity = (ConverterActivity) this.owner;
                // A refused permission returns without any message.
                Boolean bool = (Boolean) output;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "granted");
                if (bool.booleanValue()) {
                    ActivityResultLauncher launcher = activity.cameraLauncher;
                    if (launcher != null) {
                        launcher.launch(activity.intentFactory.createCameraIntent());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                        throw null;
                    }
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                Map map = (Map) output;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Boolean readGranted = (Boolean) map.get("android.permission.READ_EXTERNAL_STORAGE");
                // An absent map entry keeps the earlier flag. Example: a map holding only
                // READ_EXTERNAL_STORAGE=true leaves hasWriteStorage as it was, so a write flag
                // that was already false still triggers the dialog.
                mainActivity.hasReadStorage = readGranted == null ? mainActivity.hasReadStorage : readGranted.booleanValue();
                Boolean writeGranted = (Boolean) map.get("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean hasWrite = writeGranted == null ? mainActivity.hasWriteStorage : writeGranted.booleanValue();
                mainActivity.hasWriteStorage = hasWrite;
                // Both flags must be true for the dialog to be skipped.
                if (!mainActivity.hasReadStorage || !hasWrite) {
                    mainActivity.showStoragePermissionDialog();
                    return;
                }
                return;
        }
    }
}
