// Stand-in for Firebase Crashlytics (the code's name l7.e_2), a crash-report service not rebuilt
// here: a recorded exception goes to the log.
package l7;

import android.util.Log;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    public void b(Throwable exception) {
        Log.e("Crashlytics", "Recorded exception", exception);
    }
}
