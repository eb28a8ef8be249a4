package scanner;

import android.content.Context;
import android.media.MediaScannerConnection;
import listener.ProgressListener;

/** Rescans a deleted file's path, so that the media store drops its entry. */
public final class MediaRemover {
    public MediaRemover(Object context, String path, ProgressListener listener) {
        // The scan starts in the constructor; null mime types let the scanner infer the type from
        // the path.
        MediaScannerConnection.scanFile((Context) context, new String[] {path}, null, listener);
    }
}
