/*
 * Routes a click to one of three actions, chosen by the kind given at construction. Kind 0 opens
 * ConverterActivity's file-name dialog for editFileName. Kind 1, on MainActivity, requests any
 * missing image permissions and, once they are held, opens a results screen chosen by API level.
 * Any other kind toggles a CropImageActivity's horizontal flip and redraws it.
 */
package app.coroutines;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;
import app.databinding.ActivityConverterBinding;
import app.imagecompress.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.activity.ResultActivity;
import com.dravodex.imagecompressor.activity.ResultActivityR;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import com.dravodex.imagecompressor.cropper.CropImageView;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value reaches the horizontal-flip default.
     */
    public final int kind;
    /**
     * Must be the activity type its kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity owner;

    public ViewClickListener(BaseActivity owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Set to 1 only on API 33 or later, where media permission is the only one checked.
        int mediaPermissionFlag = 0;
        switch (kind) {
            case 0:
                ConverterActivity activity = (ConverterActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentFactory intentFactory = activity.intentFactory;
                ActivityConverterBinding activityConverterBinding = activity.binding;
                if (activityConverterBinding != null) {
                    AppCompatTextView appCompatTextView = activityConverterBinding.tagMiddle.editFileName;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tagMiddle.editFileName");
                    intentFactory.showFileNameDialog(activity, appCompatTextView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (Build.VERSION.SDK_INT > 32) {
                    mediaPermissionFlag = 1;
                }
                if (mediaPermissionFlag != 0) {
                    if (!mainActivity.hasReadMediaImages) {
                        String[] mediaPermissionsNeeded = mainActivity.mediaPermissionsNeeded();
                        // A null array from mediaPermissionsNeeded means no request is sent, and
                        // the click ends with no screen opened.
                        if (mediaPermissionsNeeded != null) {
                            ActivityResultLauncher launcher = mainActivity.imagesPermissionsLauncher;
                            if (launcher != null) {
                                launcher.launch(mediaPermissionsNeeded);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imagesPermissionsLauncher");
                                throw null;
                            }
                        }
                        return;
                    }
                    // On API 33 or later, ResultActivityR always opens once media permission is
                    // held.
                    Intent intent = new Intent(mainActivity.getApplicationContext(), ResultActivityR.class);
                    mainActivity.startActivity(intent);
                    return;
                } else if (!mainActivity.hasReadStorage || !mainActivity.hasWriteStorage) {
                    String[] storagePermissionsNeeded = mainActivity.storagePermissionsNeeded();
                    if (storagePermissionsNeeded != null) {
                        ActivityResultLauncher permissionsLauncher = mainActivity.permissionsLauncher;
                        if (permissionsLauncher != null) {
                            permissionsLauncher.launch(storagePermissionsNeeded);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                            throw null;
                        }
                    }
                    return;
                } else {
                    // Above API 29 ResultActivityR opens, otherwise ResultActivity. Example: API
                    // 30 through 32 reach this line and get ResultActivityR, while API 29 and
                    // below get ResultActivity.
                    Intent resultsIntent = Build.VERSION.SDK_INT > 29 ? new Intent(mainActivity.getApplicationContext(), ResultActivityR.class) : new Intent(mainActivity.getApplicationContext(), ResultActivity.class);
                    mainActivity.startActivity(resultsIntent);
                    return;
                }
            default:
                CropImageView cropImageView = ((CropImageActivity) this.owner).binding.cropImageView;
                // Toggling and then reapplying the matrix at the current size means a second click
                // undoes the flip; flipVertically is left as it is.
                cropImageView.flipHorizontally = !cropImageView.flipHorizontally;
                cropImageView.applyImageMatrix(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
                return;
        }
    }
}
