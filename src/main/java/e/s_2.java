package e;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Path resolver: the file behind a picked uri, copied into the cache when it is not a plain file. */
public class s_2 {
    private final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    /** The path of the image, or null when the uri cannot be read. */
    public String d(Uri uri) {
        // A file uri already names a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Copies go under cacheDir/picked. mkdirs does nothing when the folder exists.
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // Naming by nanoTime gives repeated picks separate files.
        File copy = new File(dir, System.nanoTime() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(copy)) {
            // A provider may give no stream. That counts as unreadable.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure to open, create or copy gives null.
            return null;
        }
    }
}
