package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The system photo picker for one image (ActivityResultContracts.PickVisualMedia, newer than the
 * activity library served here): the photo picker from API 33, the document picker below it.
 */
public final class PickVisualMediaContract extends ActivityResultContract<Object, Uri> {
    @Override
    public Intent createIntent(Context context, Object input) {
        // ACTION_PICK_IMAGES exists from API 33 only. Older devices get the document picker, and
        // CATEGORY_OPENABLE limits it to images whose content can be opened as a stream.
        if (Build.VERSION.SDK_INT >= 33) {
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick or a missing intent yields null, so callers must expect a null Uri.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
