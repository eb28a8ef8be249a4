package c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.List;

/**
 * The code's name for the visual media picker: picks one or more images (a is the images-only
 * media type, which is also what the contract asks for).
 */
public class e_2 extends ActivityResultContract<Object, List<Uri>> {
    /**
     * One shared instance serves every launcher, since the contract keeps no state.
     */
    public static final e_2 a = new e_2();

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input is ignored, and the intent always allows several images.
        return new Intent(Intent.ACTION_PICK).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        // A cancelled result, or one without data, gives an empty list, never null.
        return f_2.uris(new ActivityResult(resultCode, intent));
    }
}
