/*
 * Handles a button click whose meaning depends on kind: kind 0 opens the camera from the main
 * screen, and every other kind rotates the crop image. For kind 0, API 33 and above check the
 * media-images flag, while older versions check the read and write storage flags. Missing access
 * is requested through the activity's permission launchers instead of opening the camera. With
 * storage access held, prepareDelete runs and the CAMERA permission is checked. If granted, the
 * camera launcher starts with the navigator's camera input; otherwise the camera permission
 * launcher asks for it.
 */
package app.coroutines;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import com.dravodex.imagecompressor.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two screens, so host and kind must match: kind 0 needs a MainActivity and any
 * other kind needs a CropImageActivity, or the cast in onClick throws.
 */
public final class CameraActionClickListener implements View.OnClickListener {

    /**
     * Declared with a general type and cast in onClick according to kind.
     */
    public final e.h_2 host;

    /**
     * 0 selects the camera action; any other value selects rotation.
     */
    public final int kind;

    @Override
    public final void onClick(
            View view
    ) {
        // Only 0 has its own case, so kind 1, 2 or -1 all fall to the rotate branch.
        switch (this.kind) {

            case 0: {

                MainActivity mainActivity = (MainActivity) this.host;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                String cameraPermission = "android.permission.CAMERA";

                // SDK_INT above 32 means API 33 or later, where image access is granted as a media
                // permission rather than storage read and write.
                if (Build.VERSION.SDK_INT > 32) {

                    // Without the media permission the camera is not opened; the user must click
                    // again after granting it.
                    if (mainActivity.hasReadMediaImages) {

                        mainActivity.prepareDelete();

                        // Zero is PackageManager.PERMISSION_GRANTED, so clearing the string marks
                        // camera access as already held.
                        if (ContextCompat.checkSelfPermission(mainActivity, cameraPermission) == 0) {
                            cameraPermission = null;
                        }

                        if (cameraPermission == null) {

                            ActivityResultLauncher pickCamera = mainActivity.cameraLauncher;

                            // Throws if the camera launcher was never assigned, which it must be
                            // before any click.
                            if (pickCamera == null) {

                                Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                                throw null;
                            }

                            pickCamera.launch(mainActivity.navigator.cameraInput());

                            return;
                        } else {

                            // If this launcher is null the click does nothing, unlike the camera
                            // launcher, which throws.
                            ActivityResultLauncher<String> launchCamera = mainActivity.cameraPermissionLauncher;

                            if (launchCamera != null) {

                                launchCamera.launch(cameraPermission);
                            }
                        }
                    } else {

                        // A null array means there is nothing to request, and the click then does
                        // nothing.
                        String[] mediaPermissions = mainActivity.mediaPermissionsNeeded();

                        if (mediaPermissions != null) {

                            ActivityResultLauncher<String[]> activityResultLauncherMulti = mainActivity.imagesPermissionsLauncher;

                            if (activityResultLauncherMulti != null) {

                                activityResultLauncherMulti.launch(mediaPermissions);
                            } else {

                                Intrinsics.throwUninitializedPropertyAccessException("imagesPermissionsLauncher");
                                throw null;
                            }
                        }
                    }
                } else if (!mainActivity.hasReadStorage || !mainActivity.hasWriteStorage) {

                    // Reached on API 32 and below when either storage flag is false; as on newer
                    // versions, it only requests permissions and does not open the camera.
                    String[] storagePermissionLauncher = mainActivity.storagePermissionsNeeded();

                    if (storagePermissionLauncher != null) {

                        ActivityResultLauncher<String[]> activityResultLauncherSingle = mainActivity.permissionsLauncher;

                        if (activityResultLauncherSingle != null) {

                            activityResultLauncherSingle.launch(storagePermissionLauncher);
                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                            throw null;
                        }
                    }

                    // Returns without checking the camera, so the user clicks again once storage
                    // is granted.
                    return;
                } else {

                    // Same camera flow as the API 33 branch, reached when both storage flags are
                    // true.
                    mainActivity.prepareDelete();

                    if (ContextCompat.checkSelfPermission(mainActivity, cameraPermission) == 0) {

                        cameraPermission = null;
                    }

                    if (cameraPermission == null) {

                        ActivityResultLauncher pickCamera = mainActivity.cameraLauncher;

                        if (pickCamera == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                            throw null;
                        }

                        pickCamera.launch(mainActivity.navigator.cameraInput());

                        return;
                    } else {

                        ActivityResultLauncher<String> launchCamera = mainActivity.cameraPermissionLauncher;

                        if (launchCamera != null) {

                            launchCamera.launch(cameraPermission);
                        }
                    }
                }

                return;
            }

            // Rotates by the configured step, so with rotationDegrees of 90 each click turns the
            // image 90 degrees in the positive direction.
            default: {

                CropImageActivity cropImageActivity = (CropImageActivity) this.host;

                int degrees = cropImageActivity.options.rotationDegrees;
                CropImageView cropImageView = cropImageActivity.binding.cropImageView;

                cropImageView.rotateImage(degrees);

                return;
            }
        }
    }

    /**
     * The host is stored as given; its type is checked only by the cast on the first click.
     */
    public CameraActionClickListener(
            e.h_2 host,
            int kind
    ) {

        this.kind = kind;
        this.host = host;
    }
}
