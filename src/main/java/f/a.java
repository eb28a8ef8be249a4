package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The code's activity-result contracts, chosen by kind: 0 and 4 start an activity for its result
 * (input an Intent), 5 starts an intent sender for its result (input an IntentSenderRequest);
 * the picker's sources: 1 gallery (input a mime type), 2 documents (input mime types) and 6 the
 * system photo picker (input ignored) give the chosen uris; 3 takes a photo into the input uri
 * (gives true when taken); 7 gives the chosen folder's tree uri.
 */
public class a extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public a(int kind) {
        this.kind = kind;
        // A kind outside 0..7 fails at construction, not at launch.
        switch (kind) {
            case 0:
            case 4:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 5:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            case 1:
                contract = new ActivityResultContracts.GetMultipleContents();
                break;
            case 2:
                contract = new ActivityResultContracts.OpenMultipleDocuments();
                break;
            case 3:
                contract = new ActivityResultContracts.TakePicture();
                break;
            case 6:
                contract = new PhotoPicker();
                break;
            case 7:
                contract = new ActivityResultContracts.OpenDocumentTree();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // StartIntentSenderForResult only takes the androidx request, so the code's wrapper is
        // unwrapped first.
        if (input instanceof e.IntentSenderRequest) {
            input = ((e.IntentSenderRequest) input).request;
        }
        // The input is unchecked here. It must match the kind's contract, or the cast inside that
        // contract fails at launch.
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The result per kind is an ActivityResult for 0, 4 and 5, a list of uris for 1, 2 and 6,
        // a Boolean for 3, and a Uri or null for 7.
        return contract.parseResult(resultCode, intent);
    }

    /** The system photo picker (Android 13+), else the documents UI on images; several may be picked. */
    static final class PhotoPicker extends ActivityResultContracts.GetMultipleContents {
        /**
         * The input is ignored. Both branches always ask for images only.
         */
        @Override
        public Intent createIntent(Context context, String input) {
            // ACTION_PICK_IMAGES is only available from API 33.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                // The limit is as many images as the system picker allows.
                return new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES).setType("image/*")
                        .putExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX,
                                android.provider.MediaStore.getPickImagesMaxLimit());
            }
            // The inherited parseResult also reads the multiple uris this intent returns.
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
    }
}
