// Stand-in for the Mobile Ads SDK (not rebuilt): executors for initialisation; each task gets its own thread.
package ads;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor backgroundPool = task -> new Thread(task, "ads-background").start();
    public static final Executor secondaryPool = task -> new Thread(task, "ads-secondary").start();

    private ThreadPools() {
    }
}
