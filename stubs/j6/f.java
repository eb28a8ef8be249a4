// Stand-in for the Crashlytics background worker (the code's name j6.f): runs a task at once.
package j6;

public final class f {
    public void a(Runnable task) {
        // Runs on the caller at once, while Crashlytics queues the task on a background thread.
        task.run();
    }
}
