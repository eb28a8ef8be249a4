/*
 * Static alias that lets Java code call the Kotlin top-level getOrGenerateName, passing the list
 * and index through unchanged.
 */
package app.imagecompress;

import java.util.ArrayList;

/** Another name for FileUtilsKt.getOrGenerateName. */
public final class CompressUtils {
    private CompressUtils() {}

    public static String getOrGenerateName(ArrayList list, int index) {
        return FileUtilsKt.getOrGenerateName(list, index);
    }
}
