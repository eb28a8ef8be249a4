package y2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import java.util.ArrayList;

/** The code's other name for the activity-scoped UI helper, with sharing and messages. */
public class BaseUtil extends utils.BaseUtil {
    public BaseUtil(Activity activity) {
        super(activity);
    }

    /** Shares the images through the system's chooser. */
    public void forward(ArrayList<Uri> uris) {
        // The read grant lets the chosen app open this app's content URIs. A null chooser title
        // leaves the system's default.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }

    public void showMessage(int messageRes) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
    }
}
