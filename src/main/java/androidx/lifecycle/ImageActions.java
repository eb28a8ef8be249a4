package androidx.lifecycle;

import android.content.Context;

/** The main screen's actions, handed on to s_2 (built with a Context): rate the app, toast. */
public final class ImageActions {
    private final s_2 helper;

    public ImageActions(Context context) {
        helper = new s_2(context);
    }

    public void openRateUs(Context context) {
        // Static call; it uses the given context, not the helper's.
        s_2.h(context);
    }

    public void showToast(String text) {
        helper.j(text);
    }
}
