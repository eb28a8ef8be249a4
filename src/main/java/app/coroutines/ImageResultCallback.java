/*
 * Handles two activity results, chosen by kind. Kind 0 reacts to RESULT_OK on ConverterActivity:
 * it puts the path held in AsyncHelpers.capturedImagePath at the front of the selection lists,
 * then refreshes the adapter and the selection state. Any other kind reads MainActivity's media
 * permission result and shows the storage permission dialog when the permission is refused.
 */
package app.coroutines;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.async.AsyncHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringUtils;
import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class ImageResultCallback implements ActivityResultCallback {
    public final int kind;
    public final UiHelper owner;

    public ImageResultCallback(UiHelper owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.kind) {
            case 0:
                ConverterActivity activity = (ConverterActivity) this.owner;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    String capturedPath = AsyncHelpers.capturedImagePath;
                    // A null captured path leaves both lists unchanged, even on RESULT_OK.
                    if (capturedPath != null) {
                        // Both inserts use index 0, so selectedNames and selectedPaths grow
                        // together and stay aligned index by index.
                        activity.selectedNames.add(0, capturedPath);
                        String format = new SimpleDateFormat("yyyyMMdd_HHmm_ss_SSS").format(new Date());
                        // The added entry is IMG_, then the current time in yyyyMMdd_HHmm_ss_SSS
                        // form using the default locale and time zone, then the digit 1.
                        activity.selectedPaths.add(0, StringUtils.concat("IMG_", format) + "1");
                        RecyclerView.Adapter adapter = activity.imageAdapter;
                        if (adapter != null) {
                            // notifyDataSetChanged is skipped while imageAdapter is null, but
                            // refreshSelectionState still runs.
                            adapter.notifyDataSetChanged();
                        }
                        activity.refreshSelectionState();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                Map map = (Map) output;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Boolean bool = (Boolean) map.get("android.permission.READ_MEDIA_IMAGES");
                // If the map has no READ_MEDIA_IMAGES entry the previous flag is kept, so a
                // missing key neither grants nor revokes.
                boolean booleanValue = bool == null ? mainActivity.hasReadMediaImages : bool.booleanValue();
                mainActivity.hasReadMediaImages = booleanValue;
                if (!booleanValue) {
                    mainActivity.showStoragePermissionDialog();
                    return;
                }
                return;
        }
    }
}
