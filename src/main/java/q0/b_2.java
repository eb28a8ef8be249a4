package q0;

import android.content.Context;
import android.net.Uri;

/** The code's name for a single-document DocumentFile: a is its uri. */
public final class b_2 {
    public final Context context;
    public final Uri a;

    /**
     * Holds the context and uri only; nothing is read from the document here.
     */
    public b_2(Context context, Uri uri) {
        this.context = context;
        this.a = uri;
    }
}
