package initialization;

import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The app's callback for the end of the Mobile Ads initialisation. */
public final class InitializationListener implements OnInitializationCompleteListener {
    public void onComplete(InitializationStatus status) {
        Log.d("MyApplication", "Mobile Ads initialised");
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The library calls this once initialisation ends; the status is only passed on, and
        // onComplete just logs a line.
        onComplete(status);
    }
}
