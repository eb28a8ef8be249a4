package listener;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Told when the rescan of a deleted file is done. */
public final class ProgressListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Only the path is logged; uri, which may be null, is ignored.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("MediaRemover", "Rescanned " + path);
    }
}
