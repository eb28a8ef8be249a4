/*
 * Static Java aliases for three Kotlin file helpers. Each method forwards its arguments to the
 * FileUtilsKt function of the same name and adds no checks of its own.
 */
package app.imagecompress;

import java.io.File;
import java.util.ArrayList;

/** Another name for FileUtilsKt. */
public final class FileUtils {
    private FileUtils() {}

    public static String replaceIfDuplicate(String name, ArrayList nameList) {
        return FileUtilsKt.replaceIfDuplicate(name, nameList);
    }

    public static void removeSharedItems(ArrayList list, ArrayList shareList) {
        FileUtilsKt.removeSharedItems(list, shareList);
    }

    public static void ensureDirectory(File file) {
        FileUtilsKt.ensureDirectory(file);
    }
}
