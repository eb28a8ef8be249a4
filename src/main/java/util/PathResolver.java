/*
 * Copies the bytes behind a uri into a new file in the cache's source folder, then checks by
 * reading only the image header that the copy decodes. The cached path is returned on success; an
 * unopenable uri, a failed copy or a non-image gives null.
 */
package util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a picked uri into the app's cache and gives that file's path; null when it is no readable image. */
public final class PathResolver {
    private final Context context;

    public PathResolver(Context context) {
        this.context = context;
    }

    public String getPath(Uri uri) {
        File dir = new File(context.getCacheDir(), "source");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        // Bounds-only decoding allocates no pixels, and outWidth stays at or below zero for a
        // non-image, so a copied text file returns null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth > 0 ? file.getPath() : null;
    }
}
