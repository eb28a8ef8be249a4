/*
 * Routes a click to one of four actions, chosen by the kind index given at construction, and casts
 * the stored owner activity to the type that action needs. Kind 0 either starts compression on a
 * ConverterActivity or asks for a missing file name. Kind 1 checks MainActivity's storage or media
 * permissions before opening the image picker. Kind 2 flips a CropImageActivity's image
 * vertically, and any other kind opens this app's system settings page. Owner and kind are fixed
 * for the listener's life, so each instance always runs the same branch.
 */
package app.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s_2;

import app.async.AsyncHelpers;
import app.base.BaseActivity;
import app.databinding.ActivityConverterBinding;
import config.ImagePickerConfig;
import app.helpers.LifecycleHelpers;
import app.imagecompress.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import com.dravodex.imagecompressor.cropper.CropImageView;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value above 2 falls through to the settings
     * branch.
     */
    public final int kind;
    /**
     * Must be the activity type that kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity owner;

    public ActionClickListener(BaseActivity owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ConverterActivity activity = (ConverterActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityConverterBinding activityConverterBinding = activity.binding;
                if (activityConverterBinding == null) {
                    // The helper always throws, so the throw null after it is never reached;
                    // binding must be set before any click arrives.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioGroup radioGroup = activityConverterBinding.tagMiddle.groupNameType;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.tagMiddle.groupNameType");
                // Compression runs unless the third radio button (child index 2) is checked while
                // the edited name is empty. Example: index 2 checked with an empty name opens the
                // name dialog, while index 0 checked compresses whatever the name is. With no
                // button checked the lookup gives index -1, which also compresses.
                if (radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) != 2 || activity.getEditedName().length() != 0) {
                    ActivityConverterBinding activityConverterBinding2 = activity.binding;
                    if (activityConverterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) activityConverterBinding2.progressTag.progress;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.progressTag.progress");
                    // Shows the progress layout before the compression job starts, so it is
                    // visible while the job runs.
                    activity.showProgressDialog(constraintLayout);
                    // Starts CompressTaskJob in the scope obtained from the activity's lifecycle;
                    // onClick returns at once without waiting for it.
                    AsyncHelpers.launch(LifecycleHelpers.lifecycleScope(activity), null, new CompressTaskJob(activity, null), 3);
                } else {
                    IntentFactory intentFactory = activity.intentFactory;
                    ActivityConverterBinding activityConverterBinding3 = activity.binding;
                    if (activityConverterBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = activityConverterBinding3.tagMiddle.editFileName;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tagMiddle.editFileName");
                    // Opens the name dialog bound to the editFileName view, then passes the
                    // enter_file_name text to j on the activity's lifecycleObserver.
                    intentFactory.showFileNameDialog(activity, appCompatTextView);
                    s_2 toastHelper = activity.lifecycleObserver;
                    String string = activity.getResources().getString(R.string.enter_file_name);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.enter_file_name)");
                    toastHelper.j(string);
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // SDK_INT above 32 means API 33 or later, where only the media-images flag is
                // checked; older versions need both the read and write storage flags.
                if (Build.VERSION.SDK_INT > 32) {
                    if (!mainActivity.hasReadMediaImages) {
                        // A null array from mediaPermissionsNeeded skips the request, and the
                        // click then does nothing.
                        String[] mediaPermissionsNeeded = mainActivity.mediaPermissionsNeeded();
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
                    // prepareDelete is called before the picker opens, on both API branches.
                    mainActivity.prepareDelete();
                    mainActivity.selectedImagesCallback.launch(new ImagePickerConfig(Integer.MAX_VALUE, 0));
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
                    mainActivity.prepareDelete();
                    mainActivity.selectedImagesCallback.launch(new ImagePickerConfig(Integer.MAX_VALUE, 0));
                    return;
                }
            case 2:
                // Toggling the flag and reapplying the matrix at the view's current size means a
                // second click restores the original orientation.
                CropImageView cropImageView = ((CropImageActivity) this.owner).binding.cropImageView;
                cropImageView.flipVertically = !cropImageView.flipVertically;
                cropImageView.applyImageMatrix(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
                return;
            default:
                ImagePickerActivity pickerActivity = (ImagePickerActivity) this.owner;
                Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
                // The package URI is built from this app's package name, so the details screen
                // opens for this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", pickerActivity.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                // Settings opens in its own task and leaves no trace in recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                pickerActivity.startActivity(intent);
                return;
        }
    }
}
