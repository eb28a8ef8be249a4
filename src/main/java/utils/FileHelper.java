package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Where the v2 screens write their outputs, and how an image is encoded in the chosen format. */
public class FileHelper {
    protected final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /** Pictures/CS Image Compressor, or the same folder in the app's files when that is not writable. */
    public File outputDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CS Image Compressor");
        // Reads as (not a directory and cannot be made) or not writable; either falls back to the
        // app's private files.
        if (!dir.isDirectory() && !dir.mkdirs() || !dir.canWrite()) {
            dir = new File(new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES), "CS Image Compressor");
            dir.mkdirs();
        }
        return dir;
    }

    /** jpg and jpeg are JPEG, webp is WEBP; png, bmp and gif, which Android cannot encode lossy, are PNG. */
    public static Bitmap.CompressFormat format(String extension) {
        switch (extension) {
            case "jpg":
            case "jpeg":
                return Bitmap.CompressFormat.JPEG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.PNG;
        }
    }

    public static byte[] encode(Bitmap bitmap, String extension, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value.
        bitmap.compress(format(extension), quality, out);
        return out.toByteArray();
    }

    /**
     * The largest encoding that fits in targetBytes: the quality is searched for JPEG and WEBP, the
     * bitmap scaled down for the lossless formats; the smallest one tried when none fits.
     */
    public static byte[] encodeToSize(Bitmap bitmap, String extension, long targetBytes) {
        // PNG ignores quality, so only scaling can make it smaller.
        if (format(extension) == Bitmap.CompressFormat.PNG) {
            byte[] bytes = encode(bitmap, extension, 100);
            // Each pass keeps 90% of each side, about 81% of the pixels: 1000x800 becomes 900x720,
            // then 810x648. Stops at 16 px, returning the last encoding even if still too large.
            while (bytes.length > targetBytes && bitmap.getWidth() > 16 && bitmap.getHeight() > 16) {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 9 / 10, bitmap.getHeight() * 9 / 10, true);
                bytes = encode(bitmap, extension, 100);
            }
            return bytes;
        }
        // Quality 1 is the result when no quality fits, so the search covers only 2 to 100.
        byte[] best = encode(bitmap, extension, 1);
        int low = 2;
        int high = 100;
        while (low <= high) {
            // Binary search, on the assumption that size grows with quality: about seven encodes
            // instead of up to 99.
            int quality = (low + high) / 2;
            byte[] bytes = encode(bitmap, extension, quality);
            if (bytes.length <= targetBytes) {
                best = bytes;
                // It fits: keep it and try a higher quality.
                low = quality + 1;
            } else {
                high = quality - 1;
            }
        }
        return best;
    }

    /** Writes name.extension into dir, as "name (n).extension" when that name is taken. */
    public static File write(byte[] bytes, File dir, String name, String extension) throws IOException {
        File file = new File(dir, name + "." + extension);
        // Tries photo (1).jpg, photo (2).jpg and so on until a name is free.
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, name + " (" + n + ")." + extension);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
