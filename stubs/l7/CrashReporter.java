// Stand-in for Firebase Crashlytics under another of the code's names (see l7.e_2).
package l7;

public final class CrashReporter extends e_2 {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable exception) {
        b(exception);
    }
}
