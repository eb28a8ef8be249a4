package utils;

import android.graphics.BitmapFactory;
import java.io.File;
import java.text.DecimalFormat;

/** The size and the resolution of an image file as the rows show them. */
public final class FormatUtils {
    private FormatUtils() {}

    /** 1536 bytes give "1.5 KB", 3145728 give "3.00 MB". */
    public static String fileSize(String path) {
        return size(new File(path).length());
    }

    public static String size(long bytes) {
        float size = bytes;
        // Below 1048576 bytes (1 MB) the size shows in KB with one decimal, from there in MB with
        // two.
        return size < 1048576f ? new DecimalFormat("0.0").format(size / 1024f) + " KB"
                : new DecimalFormat("0.00").format(size / 1048576f) + " MB";
    }

    /** "4000x3000 px"; an unreadable file gives "-1x-1 px". */
    public static String resolution(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixels are decoded just to show the size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth + "x" + options.outHeight + " px";
    }
}
