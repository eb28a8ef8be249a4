package reader;

import android.content.Context;
import androidx.exifinterface.media.ExifInterface;

/** Copies an image's EXIF tags (date, camera, orientation, location) onto its output. */
public final class MetadataReader {
    /**
     * Only these tags are copied; any other tag stays as the output file already has it.
     */
    private static final String[] TAGS = {ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF};

    public MetadataReader(Context context) {}

    /** Returns false when either file has no EXIF support (the output is left as written). */
    public boolean copyExif(String sourcePath, String outputPath) {
        try {
            ExifInterface source = new ExifInterface(sourcePath);
            ExifInterface output = new ExifInterface(outputPath);
            for (String tag : TAGS) {
                String value = source.getAttribute(tag);
                // Tags the source lacks are skipped, so the output keeps its own value instead of
                // losing it.
                if (value != null) {
                    output.setAttribute(tag, value);
                }
            }
            // Nothing is written to the output file until this call.
            output.saveAttributes();
            return true;
        } catch (Exception e) {
            // Any failure, an unreadable file or a failed save alike, returns false.
            return false;
        }
    }
}
