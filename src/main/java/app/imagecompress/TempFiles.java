/*
 * Static alias that forwards the copier and subdirectory name to UriCopier.createTempFile and
 * returns the file it creates.
 */
package app.imagecompress;

import java.io.File;

/** Another name for UriCopier.createTempFile. */
public final class TempFiles {
    private TempFiles() {}

    public static File createTempFile(UriCopier uriCopier, String subdirectory) {
        return UriCopier.createTempFile(uriCopier, subdirectory);
    }
}
