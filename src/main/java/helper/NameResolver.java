/*
 * Finds a name for a uri: the last path segment for file uris, otherwise the display-name column
 * from the content resolver. It then strips the last extension and falls back to a timestamped
 * IMG_ name.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The display name of a picked uri without its extension, or a date name when it has none. */
public final class NameResolver {
    private final Context context;

    public NameResolver(Context context) {
        this.context = context;
    }

    public String getName(Uri uri) {
        String name = null;
        if ("file".equals(uri.getScheme())) {
            name = uri.getLastPathSegment();
        } else {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // A failing query counts as having no name, so the date fallback is used instead
                // of an exception.
                name = null;
            }
        }
        // Requiring an index above 0 keeps names that start with a dot, so ".nomedia" stays whole
        // while "photo.jpg" becomes "photo".
        if (name != null && name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        return name == null || name.isEmpty() ? "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmm_ss_SSS").format(new Date()) : name;
    }
}
