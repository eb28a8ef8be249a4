// Stand-in for the Mobile Ads SDK's client logger (the code's name m5.j90).
package m5;

import android.util.Log;

public final class j90 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
