package c;

import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.List;

/** The code's name for the StartActivityForResult contract (a final class there, so written out). */
public class f_2 extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        // The caller builds the whole intent, and it goes out unchanged.
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    /** The images an OK result carries: its clip data, or its data uri. */
    public static List<Uri> uris(ActivityResult result) {
        // Returned empty, never null, when the result is not OK or carries no data.
        List<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() != android.app.Activity.RESULT_OK || data == null) {
            return uris;
        }
        // Several picks come as clip data. When clip data is present, the single data uri is not
        // added as well.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
