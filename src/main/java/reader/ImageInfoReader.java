package reader;

import android.content.Context;
import utils.FormatUtils;

/** Reads what the batch screen shows of an image. */
public final class ImageInfoReader {
    /**
     * The context is neither kept nor used.
     */
    public ImageInfoReader(Context context) {}

    public String resolution(String path) {
        return FormatUtils.resolution(path);
    }
}
