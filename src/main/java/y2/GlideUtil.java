package y2;

import android.content.Context;

/** The app's image-loading helper (Glide), a singleton of the app component. */
public class GlideUtil {
    protected final Context context;

    public GlideUtil(Context context) {
        this.context = context;
    }
}
