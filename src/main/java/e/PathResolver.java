package e;

import android.content.Context;
import android.net.Uri;

/** Another name for the path resolver e.s_2. */
public final class PathResolver extends s_2 {
    public PathResolver(Context context) {
        super(context);
    }

    public String resolve(Uri uri) {
        // Gives the same result as d: a path, or null when the uri cannot be read.
        return d(uri);
    }
}
