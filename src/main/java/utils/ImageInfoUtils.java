/*
 * Formats a file's size and its pixel dimensions as display strings without decoding pixel data.
 */
package utils;

import android.graphics.BitmapFactory;
import java.io.File;
import java.text.DecimalFormat;

/** A picture file's size ("1.5 KB", "3.00 MB") and resolution ("640x480 px"). */
public final class ImageInfoUtils {
    private ImageInfoUtils() {}

    public static String getFileSize(String path) {
        // A missing file has length 0 and shows "0.0 KB"; 1048575 bytes still show "1024.0 KB",
        // because MB starts at exactly 1048576.
        long bytes = new File(path).length();
        return bytes < 1048576 ? new DecimalFormat("0.0").format(bytes / 1024f) + " KB"
                : new DecimalFormat("0.00").format(bytes / 1048576f) + " MB";
    }

    public static String getImageResolution(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth + "x" + options.outHeight + " px";
    }
}
