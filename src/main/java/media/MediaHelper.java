package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen's file work: the camera's target file, the output written in the format of the
 * extension androidx.appcompat.widget.m_2.extension, and its copies into a picked document or folder.
 */
public final class MediaHelper {
    /** JPEG and WEBP quality of the output; PNG ignores it. */
    private static final int QUALITY = 90;

    private final Context context;
    /**
     * The uri of the last newCameraUri call; null until the first one.
     */
    public Uri cameraUri;

    public MediaHelper(Context context) {
        this.context = context;
    }

    /** A new file in the cache for the camera to write into, as a uri the camera app may write. */
    public Uri newCameraUri() {
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        // The millisecond time keeps names apart; two calls in one millisecond get the same file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a declared FileProvider; getUriForFile throws
        // IllegalArgumentException for a path outside its configured paths.
        cameraUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        return cameraUri;
    }

    public static String mimeType() {
        // For example ".JPG" becomes "jpg", giving "image/jpeg"; ".webp" gives "image/webp".
        String extension = androidx.appcompat.widget.m_2.extension.replace(".", "").toLowerCase();
        return "image/" + (extension.equals("jpg") ? "jpeg" : extension);
    }

    private static Bitmap.CompressFormat format() {
        // Any type but png or webp, an unknown one too, is written as JPEG.
        switch (mimeType()) {
            case "image/png":
                return Bitmap.CompressFormat.PNG;
            case "image/webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }

    /** Writes the source image under this name into the cache, in the chosen format; gives its path. */
    public String compress(String sourcePath, String name) throws IOException {
        // decodeFile returns null rather than throwing for an unreadable or non-image file.
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        if (bitmap == null) {
            throw new IOException("Cannot read " + sourcePath);
        }
        File dir = new File(context.getCacheDir(), "output");
        dir.mkdirs();
        // An existing file of this name is overwritten.
        File output = new File(dir, name);
        try (OutputStream out = new FileOutputStream(output)) {
            bitmap.compress(format(), QUALITY, out);
        }
        return output.getPath();
    }

    /** Copies the file into the document at the uri. */
    public void copy(String path, Uri target) throws IOException {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(target)) {
            // openOutputStream may return null; that is reported as a missing target.
            if (out == null) {
                throw new FileNotFoundException(target.toString());
            }
            // Copies in 8 KB chunks; read gives -1 only at the end, so an empty file copies
            // nothing.
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Creates a document of this name in the picked folder (a tree uri) and copies the file into it. */
    public Uri saveToTree(String path, Uri tree, String name) throws IOException {
        // The tree uri names the picked folder; a child is created under the document uri built
        // from the tree's own id.
        Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
        Uri document = DocumentsContract.createDocument(context.getContentResolver(), folder, mimeType(), name);
        // A null result is reported like a failed create.
        if (document == null) {
            throw new FileNotFoundException("Cannot create " + name);
        }
        copy(path, document);
        return document;
    }
}
