// Stand-in for the Crashlytics worker's task wrapper (the code's name j6.g_2).
package j6;

public final class g_2 implements Runnable {
    private final Runnable task;

    public g_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
