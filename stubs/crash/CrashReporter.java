// Stand-in for Firebase Crashlytics under another of the code's names (see l7.e_2).
package crash;

public final class CrashReporter extends l7.e_2 {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void record(Throwable exception) {
        b(exception);
    }
}
