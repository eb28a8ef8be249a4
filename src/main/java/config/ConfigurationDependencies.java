package config;

import android.content.Context;
import android.widget.Toast;

/** The app's string and message helper. */
public class ConfigurationDependencies {
    protected final Context context;

    public ConfigurationDependencies(Context context) {
        this.context = context;
    }

    /** Shows the string as a short toast. */
    public void showMessage(int stringRes) {
        // A Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }
}
