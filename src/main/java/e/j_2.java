package e;

import androidx.appcompat.app.AppCompatDelegate;

/** The code's name for AppCompatDelegate; v() is the app's start-up call: the light theme always. */
public final class j_2 {
    private j_2() {}

    public static void v() {
        // MODE_NIGHT_NO keeps the light theme whatever the system's dark setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
