// Stand-in for the Crashlytics "record non-fatal" task (the code's name j6.s_2): logs the exception.
package j6;

import android.util.Log;

public final class s_2 implements Runnable {
    private final long time;
    private final Throwable exception;
    private final Thread thread;

    public s_2(v_2 controller, long time, Throwable exception, Thread thread) {
        this.time = time;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.e("Crashlytics", "Non-fatal on " + thread.getName() + " at " + time, exception);
    }
}
