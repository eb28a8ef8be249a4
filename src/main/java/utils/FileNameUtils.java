/*
 * Static forwarder: returns replaceIfDuplicate's result for the same name and list.
 */
package utils;

import java.util.ArrayList;

import app.imagecompress.FileUtilsKt;

/** Another name for FileUtilsKt.replaceIfDuplicate. */
public final class FileNameUtils {
    private FileNameUtils() {}

    public static String uniqueName(String name, ArrayList<String> names) {
        return FileUtilsKt.replaceIfDuplicate(name, names);
    }
}
