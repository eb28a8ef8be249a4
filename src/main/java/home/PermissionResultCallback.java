package home;

import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.ui.home.HomeFragment;
import flags.FeatureFlags;

/** The answer to a permission request: 0 from the media launcher, 1 from the storage launcher. */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    private final HomeFragment fragment;
    private final int kind;

    public PermissionResultCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            if (fragment.pendingPermissionCallback != null) {
                fragment.pendingPermissionCallback.onPermissionGranted();
            }
            return;
        }
        fragment.handleSelectedAction(kind == 0 ? FeatureFlags.MEDIA_PERMISSION : FeatureFlags.getStoragePermission());
    }
}
