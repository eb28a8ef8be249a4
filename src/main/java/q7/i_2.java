package q7;

import java.io.File;

import kotlin.io.FilesKt;

/** The code's name for kotlin.io.FilesKt: l is deleteRecursively. */
public final class i_2 {
    private i_2() {}

    public static boolean l(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
