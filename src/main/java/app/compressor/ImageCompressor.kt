package app.compressor

import android.graphics.BitmapFactory
import java.io.File

/** The converter's quality compressor: re-encodes an image as JPEG at a quality. */
class ImageCompressor {
    /** RIGHT is the JPEG quality (0..100), OUTPUT_PATH the file written. */
    class Builder {
        @JvmField
        var RIGHT = 100
        @JvmField
        var OUTPUT_PATH = ""

        /** Writes the image re-encoded at RIGHT; an unreadable image writes nothing. */
        fun compress(source: File) {
            val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return
            File(OUTPUT_PATH).writeBytes(k2.encode(bitmap, k2.FORMAT_JPEG, RIGHT.coerceIn(0, 100)))
        }
    }
}
