package task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** App-wide helpers of the tasks: whether the network (and so the store) can be reached. */
public class TaskUtil {
    protected final Context context;

    public TaskUtil(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
