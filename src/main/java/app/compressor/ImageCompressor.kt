package app.compressor

import android.graphics.BitmapFactory
import java.io.File

/** The converter's quality compressor: re-encodes an image as JPEG, PNG or WEBP at a quality. */
class ImageCompressor {
    /** RIGHT is the quality (0..100), OUTPUT_PATH the file written. */
    class Builder {
        @JvmField
        var RIGHT = 100
        @JvmField
        var OUTPUT_PATH = ""

        /** Writes the image re-encoded in format (k2.FORMAT_*) at RIGHT; an unreadable image writes nothing. */
        fun compress(source: File, format: Int) {
            val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return
            // Out-of-range qualities are clamped, e.g. 150 writes at 100 and -3 at 0; OUTPUT_PATH
            // is overwritten.
            File(OUTPUT_PATH).writeBytes(k2.encode(bitmap, format, RIGHT.coerceIn(0, 100)))
        }
    }
}
