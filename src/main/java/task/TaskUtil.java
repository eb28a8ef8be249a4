package task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import com.dravodex.imagecompressor.helper.model.Resolution;
import java.io.File;
import kotlin.io.FilesKt;

/**
 * App-wide helpers of the tasks: whether the network (and so the store) can be reached; picked
 * images' resolution, shareable uri and cached copies.
 */
public class TaskUtil {
    protected final Context context;

    public TaskUtil(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        // A missing service reads as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // Reports a connected network only, not that the store answers.
        return network != null && network.isConnected();
    }

    /** The image's width and height as shown (EXIF rotation applied); 0 x 0 when it cannot be read. */
    public Resolution resolutionOf(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // Bounds only: no pixels are decoded, so even large images take little memory.
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        // Outsides are -1 when decoding fails; clamping makes that 0 x 0.
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        try {
            // A rotation of 90 or 270 degrees swaps the sides, e.g. a stored 4000 x 3000 rotated
            // 90 shows as 3000 x 4000.
            if (new ExifInterface(path).getRotationDegrees() % 180 != 0) {
                return new Resolution(height, width);
            }
        } catch (Exception ignored) {
            // No EXIF: the stored size is the shown one.
        }
        return new Resolution(width, height);
    }

    /** The app's FileProvider uri of the file. */
    public Uri uriFrom(File file) {
        // The authority must match the manifest's provider (package name + ".provider") and the
        // file a configured path, else this throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** The cache folder holding the copies of picked images. */
    public static File pickedDir(Context context) {
        return new File(context.getCacheDir(), "picked");
    }

    public void clearPicked() {
        // A missing folder is not an error, and the result of the delete is ignored.
        FilesKt.deleteRecursively(pickedDir(context));
    }
}
