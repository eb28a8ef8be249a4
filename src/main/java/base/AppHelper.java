package base;

import android.content.Context;

/** The premium screen's helper over its context; the screen builds it but calls nothing on it. */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        // Holds the given context for as long as this object lives.
        this.context = context;
    }
}
