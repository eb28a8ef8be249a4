/*
 * Dispatches a click by kind. Kind 0 opens the image picker from the main screen once storage or
 * media permission is held. Kind 1 rotates the crop image in the negative direction. Any other
 * kind returns the picker's selected images to the caller and closes the picker. For kind 0,
 * missing permissions are requested through the activity's launchers instead, and the user must
 * click again after granting them.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;

import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import com.dravodex.imagecompressor.cropper.CropImageView;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ImagePickerViewModel;

public final class MainActionClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to the activity type that kind requires; a mismatch throws
     * ClassCastException.
     */
    public final e.h_2 host;

    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other value is treated as the picker-confirm
        // action.
        switch (this.kind) {

            case 0: {

                MainActivity mainActivity = (MainActivity) this.host;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                // API 33 and above rely on the media-images flag; older versions rely on the read
                // and write storage flags.
                if (Build.VERSION.SDK_INT > 32) {

                    if (mainActivity.hasReadMediaImages) {

                        mainActivity.prepareDelete();
                        // prepareDelete runs before the picker opens, on both version paths.
                        ActivityResultLauncher activityResultLauncher = mainActivity.pickLauncher;

                        // Throws if the pick launcher was never assigned.
                        if (activityResultLauncher == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("pickLauncher");
                            throw null;
                        }

                        activityResultLauncher.launch(mainActivity.navigator.pickInput());
                    } else {

                        String[] mediaPermissions = mainActivity.mediaPermissionsNeeded();

                        // A null array means nothing needs requesting, so the click then has no
                        // effect.
                        if (mediaPermissions != null) {

                            ActivityResultLauncher<String[]> activityResultLauncherMulti = mainActivity.imagesPermissionsLauncher;

                            // Unlike the camera listener, a missing media launcher throws here
                            // instead of being skipped.
                            if (activityResultLauncherMulti == null) {

                                Intrinsics.throwUninitializedPropertyAccessException("imagesPermissionsLauncher");
                                throw null;
                            }

                            activityResultLauncherMulti.launch(mediaPermissions);
                        }
                    }
                } else if (!mainActivity.hasReadStorage || !mainActivity.hasWriteStorage) {

                    // Reached on API 32 and below when read or write storage is missing; the
                    // picker is not opened on this click.
                    String[] permissionsLauncher = mainActivity.storagePermissionsNeeded();

                    if (permissionsLauncher != null) {

                        ActivityResultLauncher<String[]> activityResultLauncherMulti = mainActivity.permissionsLauncher;

                        if (activityResultLauncherMulti != null) {

                            activityResultLauncherMulti.launch(permissionsLauncher);
                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                            throw null;
                        }
                    }
                } else {

                    // Both storage flags hold, so the picker opens directly.
                    mainActivity.prepareDelete();
                    ActivityResultLauncher activityResultLauncher = mainActivity.pickLauncher;

                    if (activityResultLauncher == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("pickLauncher");
                        throw null;
                    }

                    activityResultLauncher.launch(mainActivity.navigator.pickInput());
                }

                return;
            }

            case 1: {

                CropImageActivity cropImageActivity = (CropImageActivity) this.host;

                // Negated so this button turns the opposite way from the other rotate button: with
                // rotationDegrees 90, each click rotates by -90.
                int degrees = -cropImageActivity.options.rotationDegrees;
                CropImageView cropImageView = cropImageActivity.binding.cropImageView;

                cropImageView.rotateImage(degrees);

                return;
            }

            default: {

                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.host;

                Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");

                ImagePickerViewModel galleryViewModel = imagePickerActivity.viewModel;

                if (galleryViewModel == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // Reads the LiveData's current value, which is null if nothing was ever posted.
                Object selectedImages = galleryViewModel.getSelectedImages().getValue();

                if (selectedImages == null) {

                    selectedImages = null;
                }

                // Throws ClassCastException if the stored value is some other list type.
                ArrayList arrayList = (ArrayList) selectedImages;

                if (arrayList == null) {

                    // An empty list is returned instead of null, so the caller always receives the
                    // extra.
                    arrayList = new ArrayList();
                }

                Intent intent = new Intent();
                // The caller reads the selection under this key as a parcelable array list.
                intent.putParcelableArrayListExtra("ImagePickerImages", arrayList);

                // RESULT_OK is set even when the list is empty; the caller must check the list
                // size.
                imagePickerActivity.setResult(Activity.RESULT_OK, intent);
                imagePickerActivity.finish();

                return;
            }
        }
    }

    public MainActionClickListener(
            e.h_2 host,
            int kind
    ) {

        this.kind = kind;
        this.host = host;
    }
}
